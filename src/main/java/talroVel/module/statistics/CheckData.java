package talroVel.module.statistics;

import java.io.Serializable;

/**
 * Saved by InstallChecker; once the server has answered true, the install is not reported again.
 */
public class CheckData implements Serializable {
	private static final long serialVersionUID = 1L;

	public boolean isCheckedIn;

	public CheckData() {
	}
}
