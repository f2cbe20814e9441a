// Stand-in for Fresco's SimpleDraweeView (not served in a form that loads here): an ImageView for layouts whose
// setImageURI takes "res:///<id>" (a resource of the app), file:// (decoded anew here on each call, as Fresco does),
// content:// (decoded by the platform ImageView) and http(s) addresses (fetched by Picasso through Fresco's ImagePipeline).
package com.facebook.drawee.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.squareup.picasso.Picasso;

public class SimpleDraweeView extends ImageView {
    public SimpleDraweeView(Context context) {
        super(context);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleDraweeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setImageURI(Uri uri) {
        String scheme = uri == null ? null : uri.getScheme();
        // a network image still on its way must not replace the one set now
        Picasso.with(getContext()).cancelRequest(this);
        if ("res".equals(scheme)) {
            setImageResource(Integer.parseInt(uri.getLastPathSegment()));
        } else if ("http".equals(scheme) || "https".equals(scheme)) {
            Fresco.getImagePipeline().load(uri, this);
        } else if ("file".equals(scheme)) {
            // The file is decoded at once on the calling thread, unlike Fresco, which decodes off
            // the main thread; a missing or unreadable file gives a null bitmap, so the view shows
            // nothing.
            setImageBitmap(BitmapFactory.decodeFile(uri.getPath()));
        } else {
            // the platform skips a Uri equal to the one shown: clear it so a rewritten file is read again
            super.setImageURI(null);
            super.setImageURI(uri);
        }
    }
}
