/*
 * Binds each FamilyData in the inherited list to a row showing the member's relationship tag,
 * avatar, doctor team and sign status. The tag picks the avatar and tag background. The sign state
 * decides whether a selection marker or a status text shows. The member's chat account id is
 * compared with AccountManager's current team sign info to mark the active member. Views are
 * looked up once per inflated row and cached in a ViewHolder kept as the view's tag.
 * getCurrentTeamSignInfo() is dereferenced on every bind, and getAccount() only for the "我" row.
 */
package com.misarix.sy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.misarix.sy.R;
import com.misarix.sy.manager.AccountManager;
import com.misarix.sy.pojo.bean.FamilyData;
import com.misarix.sy.pojo.bean.SignTeam;
import com.misarix.sy.util.ImageUtils;

/**
 * Adapter over FamilyData; the list and context read in getView are not declared here and come
 * from BaseListAdapter.
 */
public class FamilyListAdapter extends BaseListAdapter<FamilyData> {


    public FamilyListAdapter(Context context) {
        super(context);
    }


    /**
     * Views are inflated and looked up only when convertView is null; a recycled view reuses its
     * ViewHolder, so each text and visibility below must be set on every bind or values from
     * another member would show.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated without a parent, so the layout params on the XML root are not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.ad_family_list, null);
            holder.tv_name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tv_team_name = (TextView) convertView.findViewById(R.id.tv_team_name);
            holder.tv_status = (TextView) convertView.findViewById(R.id.tv_status);
            holder.iv_icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            holder.iv_icon_1 = (ImageView) convertView.findViewById(R.id.iv_icon_1);
            holder.iv_select = (ImageView) convertView.findViewById(R.id.iv_select);
            holder.iv_blue = convertView.findViewById(R.id.iv_blue);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        FamilyData familyBean = list.get(position);
        holder.tv_name.setText(familyBean.getTag());
        // The team name gets the "医生团队" suffix, e.g. team "A" shows "A医生团队"; state 0 later blanks
        // this text, so this line must stay before the state check.
        holder.tv_team_name.setText(familyBean.getSignState().getTeamName() + "医生团队");

        // Tag "我" is the signed-in user: the account's head image goes into iv_icon through
        // loadPortrait and iv_icon_1 is hidden. Each other listed tag does the reverse, showing a
        // bundled mipmap in iv_icon_1 with its own tag background.
        if (familyBean.getTag().equals("我")) {
            ImageUtils.getInstance().loadPortrait(context, AccountManager.getInstance().getAccount().getHeadImg(), holder.iv_icon);
            holder.tv_name.setBackgroundResource(R.drawable.family_tag_me);
            holder.iv_icon_1.setVisibility(View.GONE);
            holder.iv_icon.setVisibility(View.VISIBLE);
        } else if (familyBean.getTag().equals("奶奶")) {
            holder.iv_icon_1.setImageResource(R.mipmap.nainai);
            holder.tv_name.setBackgroundResource(R.drawable.family_tag_nainai);
            holder.iv_icon.setVisibility(View.GONE);
            holder.iv_icon_1.setVisibility(View.VISIBLE);
        } else if (familyBean.getTag().equals("爷爷")) {
            holder.iv_icon_1.setImageResource(R.mipmap.yeye);
            holder.tv_name.setBackgroundResource(R.drawable.family_tag_yeye);
            holder.iv_icon.setVisibility(View.GONE);
            holder.iv_icon_1.setVisibility(View.VISIBLE);
        } else if (familyBean.getTag().equals("外公")) {
            holder.iv_icon_1.setImageResource(R.mipmap.wg);
            holder.tv_name.setBackgroundResource(R.drawable.family_tag_wg);
            holder.iv_icon.setVisibility(View.GONE);
            holder.iv_icon_1.setVisibility(View.VISIBLE);
        } else if (familyBean.getTag().equals("外婆")) {
            holder.iv_icon_1.setImageResource(R.mipmap.wp);
            holder.tv_name.setBackgroundResource(R.drawable.family_tag_wp);
            holder.iv_icon.setVisibility(View.GONE);
            holder.iv_icon_1.setVisibility(View.VISIBLE);
        } else if (familyBean.getTag().equals("爸爸")) {
            holder.iv_icon_1.setImageResource(R.mipmap.baba);
            holder.tv_name.setBackgroundResource(R.drawable.family_tag_baba);
            holder.iv_icon.setVisibility(View.GONE);
            holder.iv_icon_1.setVisibility(View.VISIBLE);
        } else if (familyBean.getTag().equals("妈妈")) {
            holder.iv_icon_1.setImageResource(R.mipmap.mam);
            holder.tv_name.setBackgroundResource(R.drawable.family_tag_mom);
            holder.iv_icon.setVisibility(View.GONE);
            holder.iv_icon_1.setVisibility(View.VISIBLE);
        } else if (familyBean.getTag().equals("儿子")) {
            holder.iv_icon_1.setImageResource(R.mipmap.er);
            holder.tv_name.setBackgroundResource(R.drawable.family_tag_er);
            holder.iv_icon.setVisibility(View.GONE);
            holder.iv_icon_1.setVisibility(View.VISIBLE);
        } else if (familyBean.getTag().equals("女儿")) {
            holder.iv_icon_1.setImageResource(R.mipmap.nv);
            holder.tv_name.setBackgroundResource(R.drawable.family_tag_nver);
            holder.iv_icon.setVisibility(View.GONE);
            holder.iv_icon_1.setVisibility(View.VISIBLE);
        } else if (familyBean.getTag().equals("爱人")) {
            holder.iv_icon_1.setImageResource(R.mipmap.love);
            holder.tv_name.setBackgroundResource(R.drawable.family_tag_lover);
            holder.iv_icon.setVisibility(View.GONE);
            holder.iv_icon_1.setVisibility(View.VISIBLE);
        }

        // State 2 shows the selection marker and hides the status. Any other state hides the
        // marker and shows a status text: 0 gives "已拒绝" with the team name blanked, and every
        // other value gives "审核中".
        if (familyBean.getSignState().getState() == 2) {
            holder.iv_select.setVisibility(View.VISIBLE);
            holder.tv_status.setVisibility(View.GONE);
            // Cleared as well as hidden, so a recycled row keeps no old status text.
            holder.tv_status.setText("");
        } else {
            if (familyBean.getSignState().getState() == 0) {
                holder.tv_team_name.setText("");
                holder.tv_status.setText("已拒绝");
            } else {
                holder.tv_status.setText("审核中");
            }


            holder.iv_select.setVisibility(View.GONE);
            holder.tv_status.setVisibility(View.VISIBLE);
        }

        // A member whose chat account id equals the current one gets the filled marker and the
        // blue indicator. A member with no emchats, or any member while the current team sign info
        // has none, gets the hollow marker.
        SignTeam.Emchats current = AccountManager.getInstance().getCurrentTeamSignInfo().getEmchats();
        String accountId = null != current ? current.getAccountId() : null;
        // The member's emchats is null-checked first, so getAccountId() is only called on a
        // present object.
        if (familyBean.getSignState().getEmchats() != null
                && familyBean.getSignState().getEmchats().getAccountId().equals(accountId)) {
            // iv_select's image is picked here after the state block set its visibility; both
            // branches set iv_blue's visibility, so a recycled row cannot keep the blue indicator.
            holder.iv_select.setImageResource(R.drawable.circle_blue_gray);
            holder.iv_blue.setVisibility(View.VISIBLE);
        } else {
            holder.iv_select.setImageResource(R.drawable.circle_hollow);
            holder.iv_blue.setVisibility(View.GONE);
        }


        return convertView;

    }

    /**
     * Holds the child views found once at inflate time; iv_blue is a plain View because only its
     * visibility changes.
     */
    class ViewHolder {
        private TextView tv_name;
        private TextView tv_team_name;
        private TextView tv_status;
        private ImageView iv_icon;
        private ImageView iv_select;
        private ImageView iv_icon_1;
        private View iv_blue;
    }


}
