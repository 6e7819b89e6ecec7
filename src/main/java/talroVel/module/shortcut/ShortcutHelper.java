/*
 * Creates a home-screen shortcut to the calling activity, guarded by a Boolean flag kept in
 * ObjectStore. addShortcutOnce loads the flag and calls createShortcut only while the flag is
 * unset. It then saves the flag, so later calls skip the broadcast. createShortcut can also be
 * called on its own, without the guard.
 */
package talroVel.module.shortcut;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcelable;

import talroVel.basic.ObjectStore;

/**
 * 给主人建立桌面快捷方式的小类。
 * 考虑到创建只需一次，所以提供一种addShortcutOnce，在新用户安装游戏的第一次运行时创造快捷方式并记录，以保证只创建一次。
 */

public class ShortcutHelper {
	
	/**
	 * Holds the flag last loaded or set by addShortcutOnce, which is the only method that reads
	 * it.
	 */
	private static Boolean shortcutAdded;
	
	/**
	 * 当新用户第一次进入游戏时在桌面上创建自定义快捷方式<br>
	 * 添加此权限：&lt;uses-permission android:name="com.android.launcher.permission.INSTALL_SHORTCUT"/><br>
	 * 快捷图标名字即应用名字（Activity的标题），所以给的参数是Activity
	 * @param activity
	 * @param iconResourceResId 快捷图标的id
	 */
	public static final void addShortcutOnce(Activity activity, int iconResourceResId)
	{
		shortcutAdded = (Boolean) ObjectStore.loadOrCreate(activity, Boolean.class);
		// A null result from the store counts as no shortcut added yet.
		if(shortcutAdded==null)
			shortcutAdded=false;
		if(!shortcutAdded) {
			// The flag is set before the broadcast, and sendBroadcast returns no result, so a
			// shortcut the launcher ignores is still recorded as added.
			shortcutAdded = true;
			createShortcut(activity, iconResourceResId);
		}
		ObjectStore.save(activity, shortcutAdded);
	}
	
	public static void createShortcut(Activity activity, int iconResourceResId) { 
        Intent i = new Intent("com.android.launcher.action.INSTALL_SHORTCUT"); 
     
        i.putExtra(Intent.EXTRA_SHORTCUT_NAME, activity.getTitle()); 
        i.putExtra("duplicate", false); // 不允许重复创建 

        String packageName=activity.getPackageName();
        Intent it = new Intent(activity, activity.getClass()); 
        // The launch intent's action is the package name.
        it.setAction(packageName);
   			 
        i.putExtra(Intent.EXTRA_SHORTCUT_INTENT,it); 
         
        Parcelable icon = Intent.ShortcutIconResource.fromContext(activity,  
                iconResourceResId); 
        i.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);  
        activity.sendBroadcast(i); 
   }  
}
