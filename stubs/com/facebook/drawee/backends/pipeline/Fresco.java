// Stand-in for Fresco's entry point (not served in a form that loads here: the 1.13 AARs need native parts): one
// ImagePipeline for the app, made by initialize(Context).
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipeline;

public final class Fresco {
    private static ImagePipeline imagePipeline;

    private Fresco() {
    }

    public static synchronized void initialize(Context context) {
        if (imagePipeline == null) {
            imagePipeline = new ImagePipeline(context.getApplicationContext());
        }
    }

    public static synchronized ImagePipeline getImagePipeline() {
        if (imagePipeline == null) {
            throw new IllegalStateException("Fresco.initialize(Context) was not called");
        }
        return imagePipeline;
    }
}
