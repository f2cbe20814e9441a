/*
 * Adds an optional HttpEntity body to HttpRequestBase, along with Expect: 100-continue detection,
 * and deep-copies that body when the request is cloned.
 */
package cz.msebera.android.httpclient.client.methods;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.HttpEntity;
import cz.msebera.android.httpclient.HttpEntityEnclosingRequest;
import cz.msebera.android.httpclient.client.utils.CloneUtils;

/**
 * Request that carries an optional entity.
 */
public abstract class HttpEntityEnclosingRequestBase extends HttpRequestBase implements HttpEntityEnclosingRequest {
    /**
     * Null means no body; it changes only through setEntity and, in a clone, through clone().
     */
    private HttpEntity entity;

    /**
     * Replaces any earlier entity; passing null removes the body.
     */
    public void setEntity(HttpEntity entity) {
        this.entity = entity;
    }

    @Override
    public boolean expectContinue() {
        // Only the first Expect header is checked.
        Header expect = getFirstHeader("Expect");
        // Returns true only when an Expect header exists and equals 100-continue, ignoring case.
        return expect != null && "100-continue".equalsIgnoreCase(expect.getValue());
    }

    @Override
    public HttpEntity getEntity() {
        return this.entity;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        HttpEntityEnclosingRequestBase clone = (HttpEntityEnclosingRequestBase) super.clone();
        // super.clone shares the entity. When an entity is set, the clone gets a clone of it
        // instead; otherwise it keeps null.
        if(this.entity != null) {
            clone.entity = CloneUtils.cloneObject(this.entity);
        }

        return clone;
    }
}
