/*
 * Opens the running app's details page in the market by sending a VIEW intent whose market URI
 * carries the app's package name.
 */
package talroVel.module;

import android.content.Intent;
import android.net.Uri;

import talroVel.basic.BasicGame;

/**
 * 打开本应用在市场中的详情页
 */
public class MarketLauncher {
	
	public static void openMarketPage(BasicGame game)
	{
		Uri uri = Uri.parse("market://details?id=" + game.getActivity().getPackageName());
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		game.getActivity().startActivity(intent);
	}
}
