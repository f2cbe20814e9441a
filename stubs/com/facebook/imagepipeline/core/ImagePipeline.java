// Stand-in for Fresco's image pipeline (not served in a form that loads here): network images are fetched by
// Picasso (see SimpleDraweeView), which remembers each address loaded here; clearCaches() drops them from Picasso's
// memory cache, so the next load of such an address fetches it anew.
package com.facebook.imagepipeline.core;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.LinkedHashSet;
import java.util.Set;

public class ImagePipeline {
    private final Context context;
    private final Set<Uri> loaded = new LinkedHashSet<>();

    public ImagePipeline(Context context) {
        this.context = context;
    }

    /**
     * Only the memory entries of addresses loaded through load() are dropped; Fresco's clearCaches
     * also empties its disk caches.
     */
    public synchronized void clearCaches() {
        for (Uri uri : loaded) {
            Picasso.with(context).invalidate(uri);
        }
        loaded.clear();
    }

    // Loads a network image into the view through Picasso and remembers its address.
    public synchronized void load(Uri uri, ImageView view) {
        loaded.add(uri);
        Picasso.with(context).load(uri).into(view);
    }
}
