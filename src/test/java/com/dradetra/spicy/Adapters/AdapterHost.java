package com.dradetra.spicy.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradetra.spicy.CodeClasses.PreferenceClass;
import com.dradetra.spicy.CodeClasses.Variables;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.soloader.SoLoader;

import org.robolectric.Robolectric;

/**
 * Does the part of the app's screen that hosts a list, for the tests and the example: Fresco,
 * the saved currency, and an adapter in a laid out RecyclerView inside an Activity.
 */
final class AdapterHost {

    /** Starts Fresco once per JVM, sets Variables.sharedPreferences and saves currency unless null. */
    static Activity start(String currency) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        if (!Fresco.hasBeenInitialized()) {
            SoLoader.setInTestMode();
            Fresco.initialize(activity);
        }
        Variables.sharedPreferences = activity.getSharedPreferences("spicy", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = Variables.sharedPreferences.edit().clear();
        if (currency != null) {
            editor.putString(PreferenceClass.Rest_currency, currency);
        }
        editor.commit();
        return activity;
    }

    static RecyclerView show(Activity activity, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        layOut(list);
        return list;
    }

    static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Whether the image view asked Fresco for uri. */
    static boolean asksFor(View image, String uri) {
        AbstractDraweeController controller =
                (AbstractDraweeController) ((SimpleDraweeView) image).getController();
        return controller.isSameImageRequest(
                Fresco.newDraweeControllerBuilder().setUri(Uri.parse(uri)).build());
    }
}
