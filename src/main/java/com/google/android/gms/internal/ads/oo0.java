/*
 * Contract for an object driving an ad's views. Several methods take a view plus two maps and a
 * scale type: c and s return JSON built from them, while e, d and u act on them. Others receive
 * touch events, click and touch listeners, bundles and string values. The remaining calls take no
 * arguments, or report a boolean or int state.
 */
package com.google.android.gms.internal.ads;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.util.Map;

import org.json.JSONObject;

public interface oo0 {
    void H(String value);

    boolean I();

    boolean Q();

    int a();

    void b(Bundle bundle);

    JSONObject c(View view, Map map, Map map2, ImageView.ScaleType scaleType);

    /**
     * Same parameters as u, with one extra trailing int.
     */
    void d(View view, View view2, Map map, Map map2, boolean flag, ImageView.ScaleType scaleType, int value);

    void e(View view, Map map, Map map2, ImageView.ScaleType scaleType);

    void f();

    void g();

    void h();

    void i(zo value);

    void j(r3.j1_2 value);

    boolean k(Bundle bundle);

    void l(r3.h1_2 value);

    void m(View view);

    void n(MotionEvent event, View view);

    void o();

    void p(View view, Map map, Map map2, View.OnTouchListener touchListener, View.OnClickListener clickListener);

    void q();

    void r(View view);

    JSONObject s(View view, Map map, Map map2, ImageView.ScaleType scaleType);

    void t();

    void u(View view, View view2, Map map, Map map2, boolean flag, ImageView.ScaleType scaleType);

    void v(Bundle bundle);
}
