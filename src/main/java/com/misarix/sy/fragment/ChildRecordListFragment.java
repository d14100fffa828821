/*
 * Lists a child's growth records, read from AccountManager's per-child cache, in a list built in
 * code with an empty text laid over it. onViewCreated reads the child id, wires tap-to-edit and
 * long-press-to-delete, registers with EventBus and draws the cache. Each ChildRecord event draws
 * the cache again. A delete never edits the rows directly: they change only when a later
 * ChildRecord event redraws the cache.
 */
package com.misarix.sy.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.misarix.sy.activity.AddChildRecordActivity;
import com.misarix.sy.http.HTCallback;
import com.misarix.sy.http.HttpHelper;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.pojo.bean.ChildRecord;
import com.misarix.sy.pojo.responsebody.BaseResponse;
import com.misarix.sy.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * 儿童成长记录列表。参数 "ID" 是孩子的 id。记录来自 AccountManager 里缓存的 ChildRecord，
 * ChildRecordActivity 取到新记录后发出 ChildRecord 事件，列表随之刷新。
 * 点击一条进入 AddChildRecordActivity 修改（"DATA" 为该记录，"ID" 为孩子 id）；长按确认后删除，
 * 删除成功发出 ChildRecordBean 事件，让 ChildRecordActivity 重新取记录。视图在代码中创建。
 */
public class ChildRecordListFragment extends BaseFragment {

    ListView listView;
    TextView tvEmpty;
    private int childId;
    /**
     * Kept in the same order as the adapter's rows, so one list position indexes both.
     */
    private List<ChildRecord.ChildRecordBean> records = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(getActivity());
        listView = new ListView(getActivity());
        // The empty text covers the list at full size; showRecords only toggles its visibility.
        root.addView(listView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        tvEmpty = new TextView(getActivity());
        tvEmpty.setText("还没有成长记录，点击右上角添加");
        tvEmpty.setGravity(Gravity.CENTER);
        root.addView(tvEmpty, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getInt returns 0 when "ID" is missing.
        childId = getArguments().getInt("ID");
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, new ArrayList<String>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                Intent intent = new Intent(getActivity(), AddChildRecordActivity.class);
                // Passing the record as an extra needs ChildRecordBean to be Serializable or
                // Parcelable.
                intent.putExtra("DATA", records.get(position));
                // The child id is sent as a String here, though this fragment reads it as an int.
                intent.putExtra("ID", String.valueOf(childId));
                startActivity(intent);
            }
        });
        listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View v, int position, long id) {
                confirmDelete(records.get(position));
                // Returning true consumes the long press, so the tap handler does not also open
                // the edit page.
                return true;
            }
        });
        // EventBus throws when the same object registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The cache is drawn at once; later changes arrive through onRecordLoaded.
        showRecords();
    }

    /**
     * ChildRecordActivity posts a ChildRecord once the fetched records are cached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecordLoaded(ChildRecord childRecord) {
        showRecords();
    }

    private void showRecords() {
        records.clear();
        // getChildRecord must return an entry for childId, or this throws; a null record list just
        // leaves the screen empty.
        List<ChildRecord.ChildRecordBean> cached = AccountManager.getInstance().getChildRecord(childId).getRecords();
        if (cached != null) {
            records.addAll(cached);
        }
        List<String> rows = new ArrayList<>();
        for (ChildRecord.ChildRecordBean r : records) {
            rows.add(rowText(r));
        }
        // The adapter is cleared and refilled in one pass so its rows always mirror records.
        adapter.clear();
        adapter.addAll(rows);
        tvEmpty.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * e.g. "2024-03-01  身高 80cm  体重 10kg"; a measure left empty is not shown.
     */
    private String rowText(ChildRecord.ChildRecordBean r) {
        // A null date becomes empty text, and the measures follow in the order height, weight,
        // head circumference.
        StringBuilder sb = new StringBuilder(r.getDate() == null ? "" : r.getDate());
        if (r.getHeight() != null && !r.getHeight().isEmpty()) {
            sb.append("  身高 ").append(r.getHeight()).append("cm");
        }
        if (r.getWeight() != null && !r.getWeight().isEmpty()) {
            sb.append("  体重 ").append(r.getWeight()).append("kg");
        }
        if (r.getCircumference() != null && !r.getCircumference().isEmpty()) {
            sb.append("  头围 ").append(r.getCircumference()).append("cm");
        }
        return sb.toString();
    }

    private void confirmDelete(final ChildRecord.ChildRecordBean record) {
        new AlertDialog.Builder(getActivity())
                .setMessage("确定删除这条记录吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Deletes by the record's own id and does not touch the local list.
                        HttpHelper.getInstance().deleteChildRecord(record.getId()).enqueue(new HTCallback<Boolean>() {
                            @Override
                            public void setDate(Response<BaseResponse<Boolean>> response) {
                                ToastUtils.Tip("删除成功");
                                // A new, empty bean is posted; this list changes only when the
                                // ChildRecord event from the refetch arrives.
                                EventBus.getDefault().post(new ChildRecord.ChildRecordBean());
                            }

                            @Override
                            public void setErrorMessage(String message) {
                                // On failure the server's message is shown and the list is left as
                                // it is.
                                ToastUtils.Tip(message);
                            }
                        });
                    }
                })
                .show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onViewCreated, so no event reaches the views after they are
        // gone.
        EventBus.getDefault().unregister(this);
    }
}
