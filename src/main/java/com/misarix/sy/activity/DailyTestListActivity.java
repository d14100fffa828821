/*
 * Lists a user's daily check-up records in a list with pinned sections, filterable by record type
 * and by year-month. onCreate sets up the adapter, the row clicks, the type filter popup and the
 * month picker. The title-bar action opens the popup with the current type highlighted. Choosing a
 * type or a month stores it in filterSelect or filterTime, then calls getData to clear the list
 * and build the request parameters. Tapping a record opens a detail screen chosen by the record's
 * type, passing along the account id taken from the intent.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.TimePickerView;
import com.misarix.sy.R;
import com.misarix.sy.adapter.DailyItemAdapter;
import com.misarix.sy.pojo.bean.DailyItem;
import com.misarix.sy.util.TimeUtils;
import com.misarix.sy.util.ToastUtils;
import com.misarix.sy.widget.PinnedSectionListView;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * DAItemOnClickListener supplies the adapter callbacks clickFilter and clickItem.
 * View.OnClickListener handles the popup's options and its cancel area.
 */
public class DailyTestListActivity extends BaseUiActivity implements DailyItemAdapter.DAItemOnClickListener, View.OnClickListener {

    @BindView(R.id.lv)
    PinnedSectionListView lv;

    /**
     * These are looked up by id in onCreate rather than bound; the empty-state message is set
     * there.
     */
    View empty;

    TextView tv_empty;
    DailyItemAdapter adapter;
    PopupWindow window;
    /**
     * Account id from the "ID" extra. It is sent as accountId and forwarded to the detail screens.
     */
    String id;
    @BindView(R.id.v_bottom)
    RelativeLayout vBottom;

    /**
     * An empty string means no month filter. Otherwise it holds the picker's year-month text, sent
     * as recordDate.
     */
    String filterTime = "";//时间筛选
    /**
     * Type code sent as "type". The options map tv_1→0, tv_2→1, tv_4→2, tv_3→3 and tv_5→4.
     */
    int filterSelect = 0;//类型筛选

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_list);
        ButterKnife.bind(this);
        empty = findViewById(R.id.rl_empty);
        tv_empty = (TextView) findViewById(R.id.tv_empty);
        tv_empty.setText("还没有体检记录哦");
        // This text is set here and again in setTvRight.
        mTitleRight.setText("筛选");
        id = getIntent().getStringExtra("ID");
        adapter = new DailyItemAdapter(this, this);
        lv.setAdapter(adapter);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Here id is the row id from the adapter, which shadows the field. Row id 0 opens
                // the month picker; every other row is cast to DailyItem.
                if (id == 0) {
                    clickFilter();
                } else {
                    DailyItem dailyItem = (DailyItem) parent.getItemAtPosition(position);
                    clickItem(dailyItem);
                }
            }
        });

        // getData needs the adapter created above. initFilterWindow and showTime create window and
        // timePickerView, which must exist before the title action or row id 0 is tapped.
        getData();
        initFilterWindow();
        showTime();
    }

    @Override
    public void setTitle(TextView mTitle) {
        mTitle.setText("日常体检数据");
    }

    @Override
    public void setTvRight(CharSequence right) {
        // The passed text is not used: the label is always set to the same string, and the click
        // handler is attached here.
        mTitleRight.setText("筛选");
        mTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every option is reset first, then the one for filterSelect is highlighted. For
                // example, filterSelect 2 highlights tv_4, which is the option that stores 2 in
                // onClick.
                clearSelect();
                switch (filterSelect) {
                    case 0:
                        tv_1.setSelected(true);
                        tv_1.setTextColor(getResources().getColor(R.color.text_white));
                        break;
                    case 1:
                        tv_2.setSelected(true);
                        tv_2.setTextColor(getResources().getColor(R.color.text_white));
                        break;
                    case 2:
                        tv_4.setSelected(true);
                        tv_4.setTextColor(getResources().getColor(R.color.text_white));
                        break;
                    case 3:
                        tv_3.setSelected(true);
                        tv_3.setTextColor(getResources().getColor(R.color.text_white));
                        break;
                    case 4:
                        tv_5.setSelected(true);
                        tv_5.setTextColor(getResources().getColor(R.color.text_white));
                        break;
                }


                // The popup fills the screen, so vBottom only supplies the window to attach to.
                // Gravity places the popup at the bottom centre.
                window.showAtLocation(vBottom, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                        0,
                        0);
            }
        });
    }

    /**
     * Option views of the filter popup. They are null until initFilterWindow has run.
     */
    TextView tv_1, tv_2, tv_3, tv_4, tv_5;
    View v_cancel;

    void initFilterWindow() {
        // Inflated without a parent. The popup's size comes from the MATCH_PARENT values given to
        // PopupWindow below.
        View pop = getLayoutInflater().inflate(R.layout.pop_window_filter, null);
        tv_1 = (TextView) pop.findViewById(R.id.tv_1);
        tv_2 = (TextView) pop.findViewById(R.id.tv_2);
        tv_3 = (TextView) pop.findViewById(R.id.tv_3);
        tv_4 = (TextView) pop.findViewById(R.id.tv_4);
        tv_5 = (TextView) pop.findViewById(R.id.tv_5);
        v_cancel = pop.findViewById(R.id.v_cancel);

        tv_1.setOnClickListener(this);
        tv_2.setOnClickListener(this);
        tv_3.setOnClickListener(this);
        tv_4.setOnClickListener(this);
        tv_5.setOnClickListener(this);
        v_cancel.setOnClickListener(this);
        window = new PopupWindow(pop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // A translucent black background dims the screen behind the options. Being focusable lets
        // the popup take touches and the back key. With outside touch off, closing happens only
        // through the options or v_cancel.
        window.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#A0000000")));
        window.setAnimationStyle(R.anim.head_in);
        window.setFocusable(true);
        window.setOutsideTouchable(false);
        window.update();
    }

    TimePickerView timePickerView;

    public void showTime() {
        // The selectable range runs from s to e, and e is the current moment, so future months
        // cannot be chosen.
        Calendar s = Calendar.getInstance();
        Calendar e = Calendar.getInstance();
        // Only s is moved back to a fixed start. Calendar months are zero-based, so the month
        // argument 1 means the second month.
        s.set(2015, 1, 1);
        timePickerView = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date, View v) {
                // A new month replaces filterTime and reloads, keeping the current type filter.
                filterTime = TimeUtils.getYM(date);
                getData();
            }
        })
                .setType(TimePickerView.Type.YEAR_MONTH)
                .setDividerColor(getResources().getColor(R.color.line_base))
                .setTextColorCenter(Color.BLACK)
                .setOutSideCancelable(false)
                .setRangDate(s, e)
                .build();
    }


    void clearSelect() {
        tv_1.setSelected(false);
        tv_1.setTextColor(getResources().getColor(R.color.text_assist));
        tv_2.setSelected(false);
        tv_2.setTextColor(getResources().getColor(R.color.text_assist));
        tv_3.setSelected(false);
        tv_3.setTextColor(getResources().getColor(R.color.text_assist));
        tv_4.setSelected(false);
        tv_4.setTextColor(getResources().getColor(R.color.text_assist));
        tv_5.setSelected(false);
        tv_5.setTextColor(getResources().getColor(R.color.text_assist));
    }

    /**
     * Each option stores its type code, closes the popup and reloads. v_cancel only closes the
     * popup.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.v_cancel:
                window.dismiss();
                break;

            case R.id.tv_1:
                filterSelect = 0;
                window.dismiss();
                getData();
                break;
            case R.id.tv_2:
                filterSelect = 1;
                window.dismiss();
                getData();
                break;
            case R.id.tv_3:
                filterSelect = 3;
                window.dismiss();
                getData();
                break;
            case R.id.tv_4:
                filterSelect = 2;
                window.dismiss();
                getData();
                break;
            case R.id.tv_5:
                filterSelect = 4;
                window.dismiss();
                getData();
                break;
        }

    }

    @Override
    public void clickFilter() {
        // Reached from the adapter callback and from a tap on row id 0.
        timePickerView.show();
    }

    @Override
    public void clickItem(DailyItem item) {
        // Type 1 opens the assessment with ID and RECORDID, type 2 opens the monitor screen with
        // ID only, and type 4 opens the device record with RECORDID. Type 3 and any other value do
        // nothing.
        switch (item.getType()) {
            case 1://居民健康评估
                Intent assess = new Intent(this, HealthAssessActivity.class);
                assess.putExtra("ID", id + "");
                assess.putExtra("RECORDID", item.getId());
                startActivity(assess);
                break;
            case 2://日常监测
                Intent monitorIntent = new Intent(this, DailyMonitorActivity.class);
                monitorIntent.putExtra("ID", id + "");
                startActivity(monitorIntent);
                break;
            case 3:

                break;
            case 4://智能设备
                ToastUtils.Tip("智能设备");
                Intent deviceIntent = new Intent(this, HistoryRecordDetailActivity.class);
                deviceIntent.putExtra("RECORDID", item.getId());
                startActivity(deviceIntent);
                break;
        }
    }

    void getData() {
        // The list is emptied before the parameters are assembled.
        adapter.clearData();
        Map<String, String> p = new HashMap<>();
        p.put("accountId", id);
        p.put("type", filterSelect + "");
        // The type is always included (0 by default), while recordDate is added only once a month
        // has been picked.
        if (!filterTime.equals("")) {
            p.put("recordDate", filterTime);
        }


    }


}
