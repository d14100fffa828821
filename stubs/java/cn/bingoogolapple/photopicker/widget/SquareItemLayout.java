package cn.bingoogolapple.photopicker.widget;

/*
 * Part of the stand-in for the BGAPhotoPicker widgets (the served bga-photopicker 1.1.9 lacks the
 * API the app uses). One square grid cell: a centre-cropped picture, optionally with a delete
 * mark in its top right corner.
 */

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

class SquareItemLayout extends FrameLayout {
    final ImageView imageView;
    final TextView deleteView;

    SquareItemLayout(Context context, boolean deletable) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setBackgroundColor(0xFFEEEEEE);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (deletable) {
            deleteView = new TextView(context);
            deleteView.setText("×");
            deleteView.setTextColor(Color.WHITE);
            deleteView.setGravity(Gravity.CENTER);
            deleteView.setBackgroundColor(0x99000000);
            int size = (int) (20 * density);
            addView(deleteView, new LayoutParams(size, size, Gravity.TOP | Gravity.END));
        } else {
            deleteView = null;
        }
    }

    void showPhoto(String path) {
        Glide.with(getContext()).load(path).centerCrop().into(imageView);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
