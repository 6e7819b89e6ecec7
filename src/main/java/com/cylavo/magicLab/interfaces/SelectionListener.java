/*
 * Handles the help screen buttons. Ids 0 and 1 move pageIndex back and forward within pageCount,
 * and id 2 posts a CoverPaneTask that exits the HelpGame.
 */
package com.cylavo.magicLab.interfaces;

import talroVel.extend.ValueListener;

class SelectionListener extends ValueListener {
	final HelpGame owner;

	SelectionListener(HelpGame owner) {
		this.owner = owner;
	}

	@Override
	public void onValue(int action) {
		// Pages 0..5, wrapping around at both ends
		switch (action) {
		case 0:
			owner.pageIndex--;
			// With a pageCount of 4, going back from page 0 gives -1, which is replaced by 3.
			if (owner.pageIndex < 0) {
				owner.pageIndex = owner.pageCount - 1;
			}
			break;
		case 1:
			owner.pageIndex++;
			if (owner.pageIndex >= owner.pageCount) {
				owner.pageIndex = 0;
			}
			break;
		case 2:
			owner.post(new CoverPaneTask(this));
			break;
		}
	}
}
