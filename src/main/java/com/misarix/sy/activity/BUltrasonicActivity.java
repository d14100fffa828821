/*
 * Shows ultrasound readings for one pregnancy week. onCreate takes the week from the "week" intent
 * extra and requests that week's Bul record. The response handler reads every declared field of
 * the record by reflection, putting non-empty values into filledItems, keyed by upper-cased field
 * name, and empty ones into missingItems. changeView then inflates one row per filled value into
 * llContain, each opening BUlDetailActivity with its key and label, and passes the missing entries
 * to the three-column grid adapter. dataMapping turns keys into labels, and choosing another week
 * in the picker repeats the request and redraws.
 */
package com.misarix.sy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.misarix.sy.R;
import com.misarix.sy.adapter.BULAdapter;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.pojo.bean.Bul;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.DensityUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * B超 孕周、标题
 */
public class BUltrasonicActivity extends BaseUiActivity {

    @BindView(R.id.tv_pregnant_week)
    AppCompatTextView tvPregnantWeek;
    @BindView(R.id.ll_contain)
    LinearLayoutCompat llContain;
    @BindView(R.id.recyc_contain)
    RecyclerView recycContain;
    private ArrayList<String> weeks;
    private int weekChoose;
    private Map<String, String> dataMapping = new HashMap<>();
    private Map<String, String> filledItems = new HashMap<>();
    private List<String> missingItems = new ArrayList<>();
    private BULAdapter adapter;

    @Override
    public void setTitle(TextView tvTitle) {
        tvTitle.setText("B超解读");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_b_ultrasonic);
        ButterKnife.bind(this);

        // Without a "week" extra the value is -1, which is then both shown in the label and sent
        // as the request week.
        weekChoose = getIntent().getIntExtra("week", -1);
        tvPregnantWeek.setText("孕" + weekChoose + "周");
        // The request completes asynchronously; its handler reads dataMapping and adapter, which
        // the next two calls fill in.
        getBulData(weekChoose);
        initMapping();
        initRecycView();
        initWeekChoose();
    }

    /**
     * Keys are upper-cased Bul field names, e.g. a field named hc would be looked up as "HC" and
     * shown as 头围（HC）; a field with no entry here gets a null label in both its row title and its
     * missing entry.
     */
    private void initMapping() {
        dataMapping.put("HL", "肱骨长(HL)");
        dataMapping.put("H", "胎心(H)");
        dataMapping.put("AFV", "最大羊水深度(AFV)");
        dataMapping.put("SD", "脐动脉S/D");
        dataMapping.put("FP", "胎位");
        dataMapping.put("TCD", "小脑横径（TCD）");
        dataMapping.put("BPD", "双顶径（BPD）");
        dataMapping.put("FS", "胎动");
        dataMapping.put("HC", "头围（HC）");
        dataMapping.put("AC", "腹围（AC）");
        dataMapping.put("FL", "股骨长（FL）");
        dataMapping.put("CRL", "顶臀长（CRL）");
        dataMapping.put("TTD", "腹部横径（TTD）");
        dataMapping.put("APTD", "腹部前后径（APTD）");
        dataMapping.put("SP", "脊椎（SP）");
        dataMapping.put("FE", "胎芽（FE）");
        dataMapping.put("FH", "胎头（FH）");
        dataMapping.put("CORD", "脐带（CORD）");
        dataMapping.put("FUH", "宫高（FUH）");
        dataMapping.put("AFI", "羊水指数（AFI）");
        dataMapping.put("AMN", "羊水（AMN）");
        dataMapping.put("OFD", "枕额径（OFD）");
        dataMapping.put("GS", "胎囊（GS）");
        dataMapping.put("FTH", "皮下脂肪厚度（FTH）");
        dataMapping.put("PL", "胎盘（PL）");
        dataMapping.put("GP", "胎盘分级");
    }

    private void initRecycView() {
        recycContain.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new BULAdapter(this);
        recycContain.setAdapter(adapter);
        recycContain.addItemDecoration(new BULAdapter.GridSpacingItemDecoration(3, DensityUtils.dip2px(this, 5), true));
    }

    /**
     * Index i holds "孕(i+1)周", so option index 27 is "孕28周", and pregnantWeekChoose recovers the
     * week number by parsing the label text.
     */
    private void initWeekChoose() {
        weeks = new ArrayList<>();
        for (int i = 1; i <= 40; i++) {
            weeks.add("孕" + i + "周");
        }
    }

    private void getBulData(int week) {
        HttpHelper.getInstance().getBul(week).enqueue(new retrofit2.Callback<BaseResponse<Bul>>() {
            @Override
            public void onResponse(Call<BaseResponse<Bul>> call, Response<BaseResponse<Bul>> response) {
                // Retrofit leaves body() null for unsuccessful HTTP responses; returning here
                // keeps the previous week's rows on screen.
                if (response.body() == null) {
                    return;
                }
                Bul data = response.body().getData();
                // Both collections and the row container are emptied before refilling, so
                // switching weeks replaces rows instead of appending to them.
                filledItems.clear();
                missingItems.clear();
                llContain.removeAllViews();
                try {
                    // A null data throws here inside the try; the exception is swallowed and
                    // changeView then draws from the just-cleared, empty collections.
                    Class<?> clz = data.getClass();
                    Field[] fields = clz.getDeclaredFields();
                    for (Field field : fields) {  //遍历
                        // setAccessible lets get read private fields; getDeclaredFields returns
                        // only fields declared by the class itself, not inherited ones.
                        field.setAccessible(true);
                        // A value counts as filled when it is non-null and its toString is
                        // non-empty; a number 0 reads "0" and is filled, while an empty string is
                        // missing.
                        if (null != field.get(data) && !TextUtils.isEmpty(field.get(data).toString()))
                            filledItems.put(field.getName().toUpperCase(), field.get(data).toString());
                        else {
                            // Missing entries are stored as "KEY,label", e.g. "HC,头围（HC）".
                            missingItems.add(field.getName().toUpperCase() + "," + dataMapping.get(field.getName().toUpperCase()));
                        }
                    }
                } catch (Exception e) {
                }
                changeView();
            }

            @Override
            public void onFailure(Call<BaseResponse<Bul>> call, Throwable t) {
            }
        });
    }

    private void changeView() {

        // filledItems is a HashMap, so rows appear in hash order, not in dataMapping order.
        for (final Map.Entry<String, String> entry : filledItems.entrySet()) {
            // Inflating with a null parent drops the layout root's size attributes, which is why
            // explicit layout params are set below.
            ConstraintLayout layout = (ConstraintLayout) View.inflate(BUltrasonicActivity.this, R.layout.item_bui, null);
            ((TextView) layout.findViewById(R.id.tv_title)).setText(dataMapping.get(entry.getKey()));
            ((TextView) layout.findViewById(R.id.tv_value)).setText(entry.getValue());
            // Each listener captures its own entry, so a tap opens the detail screen for that
            // row's key and label.
            layout.findViewById(R.id.iv_next).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(BUltrasonicActivity.this, BUlDetailActivity.class);
                    intent.putExtra("type", entry.getKey());
                    intent.putExtra("title", dataMapping.get(entry.getKey()));
                    startActivity(intent);
                }
            });
            // Rows span the full width at a fixed 60dp height, converted to pixels for the device
            // density.
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, DensityUtils.dip2px(this, 60));
            layout.setLayoutParams(params);
            llContain.addView(layout);
        }

        adapter.setDatas(missingItems);
    }

    @OnClick({R.id.tv_pregnant_week})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pregnant_week:
                pregnantWeekChoose();
                break;
        }
    }

    /**
     * 孕周选择
     */
    private void pregnantWeekChoose() {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(BUltrasonicActivity.this, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                String pregnantWeek = weeks.get(option1);
                tvPregnantWeek.setText(pregnantWeek);
                // The week is parsed back from between 孕 and 周, e.g. "孕12周" gives substring(1, 3)
                // = "12".
                weekChoose = Integer.parseInt(pregnantWeek.substring(pregnantWeek.indexOf("孕") + 1, pregnantWeek.indexOf("周")));
                getBulData(weekChoose);
            }
        }).setSelectOptions(weeks.indexOf("孕28周")).build();
        pvOptions.setPicker(weeks);
        pvOptions.show();

    }
}
