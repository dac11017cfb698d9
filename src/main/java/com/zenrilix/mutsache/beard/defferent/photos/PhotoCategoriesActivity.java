/*
 * Shows the photo category screen and gives each of its hairstyle, mustache and beard views its
 * own click listener, built with this activity. No state is kept here, and everything that happens
 * after a tap lives in those listeners.
 */
package com.zenrilix.mutsache.beard.defferent.photos;

import android.app.Activity;
import android.os.Bundle;

import com.velsavel.stylish.man.editor.mustache.beard.hairstyle.tattoo.nice.effect.R;

public class PhotoCategoriesActivity extends Activity {
    @Override // android.app.Activity
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pcpe_file_pic_category);
        findViewById(R.id.pcpe_hairstyle).setOnClickListener(new HairstyleClickListener(this));
        findViewById(R.id.pcpe_mutasche).setOnClickListener(new MustacheClickListener(this));
        findViewById(R.id.pcpe_beard).setOnClickListener(new BeardClickListener(this));
    }
}
