/*
 * Supplies one overlay layer for the guideview library. The constructor fixes a guide type, and
 * getView inflates an ImageView and picks its drawable by that type. The getters return fixed fit
 * and y values, and only the anchor and the x offset change with the type.
 */
package com.misarix.sy.component;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.binioter.guideview.Component;
import com.misarix.sy.R;

public class SimpleComponent implements Component {

    /**
     * These are the codes passed to the constructor; 0x101 to 0x105 and 0x201 are each matched in
     * getView to one drawable.
     */
    public static final int MEDICAL_FAMILY_DOCTOR = 0x101;  //家庭医生服务
    public static final int MEDICAL_HEALTH_MAP    = 0x102;  //家庭医生服务
    public static final int MEDICAL_HEALTH_RECORD = 0x103;  //家庭医生服务
    public static final int MEDICAL_HESUAN        = 0x104;  //家庭医生服务
    public static final int MEDICAL_JUMP          = 0x105;  //家庭医生服务

    public static final int HEALTH_CHRONIC        = 0x201;  //慢病管理

    private int guideType;//指引类型

    public SimpleComponent(int guideType) {
        this.guideType = guideType;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        // The view is inflated with no parent, so the root of layer_imageview must be an ImageView
        // or the cast fails; a guideType matching none of the constants keeps whatever image the
        // layout itself sets.
        ImageView layer = (ImageView) inflater.inflate(R.layout.layer_imageview,null);
        if(guideType == MEDICAL_FAMILY_DOCTOR){
            layer.setImageResource(R.drawable.layer_medical_familydoctor);
        }else if(guideType == MEDICAL_HEALTH_MAP){
            layer.setImageResource(R.drawable.layer_medical_healthmap);
        }else if(guideType == MEDICAL_HEALTH_RECORD){
            layer.setImageResource(R.drawable.layer_medical_healthrecord);
        }else if(guideType == MEDICAL_HESUAN){
            layer.setImageResource(R.drawable.layer_medical_hesuan);
        }else if(guideType == MEDICAL_JUMP){
            layer.setImageResource(R.drawable.layer_medical_jump);
        }else if(guideType == HEALTH_CHRONIC){
            layer.setImageResource(R.drawable.layer_medical_chronic);
        }
        return layer;
    }

    /**
     * 方便获取绘制的的view，根据位置绘制。
     */
    @Override
    public int getAnchor() {
        // Only MEDICAL_JUMP gets anchor 1; every other type, unknown codes included, gets 4.
        if(guideType == MEDICAL_JUMP){
            return 1;
        }else return 4;
    }

    @Override
    public int getFitPosition() {
        return 32;
    }

    @Override
    public int getXOffset() {
        // MEDICAL_HESUAN is shifted 70 horizontally and all other types 40, while the y offset is
        // 20 for every type.
        if(guideType == MEDICAL_HESUAN){
            return 70;
        }else return 40;
    }

    @Override
    public int getYOffset() {
        return 20;
    }
}
