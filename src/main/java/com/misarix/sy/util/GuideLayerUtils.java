package com.misarix.sy.util;

import java.util.Arrays;
import java.util.List;

public class GuideLayerUtils {

    public static final int MATCH_VISION = 35;

    private List<String> pageInfoList = Arrays.asList("GlhMedicalFragment","GlhHealthFragment");


    /**
     * 是否显示蒙层
     */
    public boolean shouldShowGuide(String pageName,int status){
        // Returns true only when status is MATCH_VISION, no SpUtils flag is stored under pageName, and
        // pageInfoList lists the page.
        if(MATCH_VISION != status){
            return false;
        }

        if(SpUtils.getInstance().getBoolean(pageName)){
            return false;
        }

        if(pageInfoList.contains(pageName)){
            return true;
        }else {
            return false;
        }

    }
}
