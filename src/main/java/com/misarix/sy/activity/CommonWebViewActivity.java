/*
 * Hosts a CommonWebViewFragment showing either the "URL" extra or, failing that, a service page
 * built from the "ID" extra, and titles the screen from the optional "NAME" extra.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.misarix.sy.R;
import com.misarix.sy.fragment.CommonWebViewFragment;
import com.misarix.sy.http.HttpHelper;

/**
 * 常用的webview
 * 本地的html文件 url assets文件的话 路径是 file:///android_asset/xxx.html
 */
public class CommonWebViewActivity extends BaseUiActivity {
    String id;
    String url;
    String name;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drug_detail);
        ButterKnife.bind(this);

        Intent it = getIntent();
        this.id = it.getStringExtra("ID");
        this.url = it.getStringExtra("URL");
        this.name = it.getStringExtra("NAME");

        ButterKnife.bind(this);

        // mTitleTx comes from the base class; with no NAME extra the existing title text is kept.
        if(name!=null)
            mTitleTx.setText(name);

        FragmentManager fragmentManager =  getSupportFragmentManager();

        FragmentTransaction ft = fragmentManager.beginTransaction();
        CommonWebViewFragment fragment = new CommonWebViewFragment();

        Bundle b = new Bundle();
        // An explicit URL always wins. Otherwise the page is built from the ID: for id "12" the
        // URL is baseWebViewUrl + "service/index.html?id=12", and a missing id gives "id=null".
        if(url!=null)
            b.putString("URL", url);
        else
            b.putString("URL", HttpHelper.baseWebViewUrl+"service/index.html?id="+id);
        // ISCOMMON is always true here and travels with the URL in the fragment's arguments.
        b.putBoolean("ISCOMMON", true);

        fragment.setArguments(b);
        ft.add(R.id.fragment_container, fragment);
        ft.commit();

    }


    @Override
    public void setTitle(TextView title) {

    }
}
