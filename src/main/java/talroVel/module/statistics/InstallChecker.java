/*
 * Reports this install to a statistics server over HTTP. The report carries the package name,
 * screen metrics and android.os.Build fields as query parameters. A CheckData record loaded from
 * ObjectStore remembers whether the server acknowledged the report. The request is sent only while
 * the record is unacknowledged, and the request runs on the calling thread. The record is saved at
 * the end of every call.
 */
package talroVel.module.statistics;

import talroVel.basic.BasicGameActivity;
import talroVel.basic.ObjectStore;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class InstallChecker {

	

    /**
     * 访问服务器以报告应用安装情况<br>
     * 联网模块
     * 
     * @param activity
     * @param isTest 是否为测试信息
     */
    public static void reportInstall(BasicGameActivity activity, boolean isTest) {
	CheckData data = (CheckData) ObjectStore.loadOrCreate(activity, CheckData.class);
	// Test mode ignores the stored record, so a report is sent on every call.
	if (data == null || isTest)
	    data = new CheckData();
	
	if (!data.isCheckedIn) {
		String targetUrl = "http://install-stats.example/appInstall.php?appid="; //数据连接

		// Test reports put "test." in front of the package name in the appid parameter.
		if(isTest)
			targetUrl += "test.";

		targetUrl += activity.getPackageName();
	
		targetUrl += "&dpi=" + activity.getScreenDensity();
		targetUrl += "&width=" + activity.getScreenWidth();
		targetUrl += "&height=" + activity.getScreenHeight();
		targetUrl += "&PRODUCT=" + android.os.Build.PRODUCT;
		targetUrl += "&CPU_ABI=" + android.os.Build.CPU_ABI;
		targetUrl += "&VERSION_CODES_BASE=1";
		targetUrl += "&TAGS=" + android.os.Build.TAGS;
		targetUrl += "&MODEL=" + android.os.Build.MODEL;
		targetUrl += "&VERSION_SDK=" + android.os.Build.VERSION.SDK;
		targetUrl += "&VERSION_RELEASE=" + android.os.Build.VERSION.RELEASE;
		targetUrl += "&DEVICE=" + android.os.Build.DEVICE;
		targetUrl += "&DISPLAY=" + android.os.Build.DISPLAY;
		targetUrl += "&BRAND=" + android.os.Build.BRAND;
		targetUrl += "&BOARD=" + android.os.Build.BOARD;
		targetUrl += "&FINGERPRINT=" + android.os.Build.FINGERPRINT;
		targetUrl += "&ID=" + android.os.Build.ID;
		targetUrl += "&MANUFACTURER=" + android.os.Build.MANUFACTURER;
		targetUrl += "&USER=" + android.os.Build.USER;
	    HttpURLConnection urlConnection = null;
	    URL url;
	    try {
		url = new URL(targetUrl);
		urlConnection
			= (HttpURLConnection) url.openConnection();
		urlConnection.setDoInput(true);
		urlConnection.connect();
		InputStream in = urlConnection.getInputStream();
		BufferedReader reader = new BufferedReader(
			new InputStreamReader(in));
		String res;
		res = reader.readLine();
		// Only a first response line of exactly true marks the install acknowledged. Any other
		// line leaves the record unacknowledged, so the next call reports again.
		if (res.equals("true"))
		    data.isCheckedIn = true;
		else
		    data.isCheckedIn = false;
		in.close();
	    } catch (Exception e) {
	    } finally {
		// Releases the connection and its stream on every path.
		if (urlConnection != null)
		    urlConnection.disconnect();
	    }
	}
	// The record is saved even when the request threw, and it then stays unacknowledged. In test
	// mode this overwrites the stored record with the fresh one.
	ObjectStore.save(activity, data);
    }
}
