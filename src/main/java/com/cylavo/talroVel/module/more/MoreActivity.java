package com.cylavo.talroVel.module.more;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.cylavo.talroVel.module.PromoteTracker;
import com.cylavo.talroVel.module.promote.AppInfo;

import java.util.ArrayList;

/**
 * Lists the promoted apps that are not installed, by name and description. Choosing one opens its
 * store page.
 */
public class MoreActivity extends Activity implements Runnable, AdapterView.OnItemClickListener {
    private ListView list;
    /**
     * Set by MoreLoader off the UI thread, since the list may still have to come from the server.
     */
    ArrayList<AppInfo> infos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = new ListView(this);
        list.setOnItemClickListener(this);
        setContentView(list);
        new Thread(new MoreLoader(this)).start();
    }

    /**
     * Runs on the UI thread once MoreLoader has the apps.
     */
    @Override
    public void run() {
        ArrayList<String> lines = new ArrayList<String>();
        for (AppInfo info : infos) {
            lines.add(info.getName() + "\n" + info.getDescription());
        }
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, lines));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        PromoteTracker.onDownloadClicked(this, infos.get(position).getId());
    }
}
