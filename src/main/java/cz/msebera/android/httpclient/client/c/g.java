package cz.msebera.android.httpclient.client.c;

import cz.msebera.android.httpclient.Header;

/**
 * Request that carries an optional entity, held in field c.
 */
public abstract class g extends k implements cz.msebera.android.httpclient.k {
    private cz.msebera.android.httpclient.HttpEntity c;

    public void a(cz.msebera.android.httpclient.HttpEntity entity) {
        this.c = entity;
    }

    @Override
    public boolean b() {
        Header expect = c("Expect");
        // Returns true only when an Expect header exists and equals 100-continue, ignoring case.
        return expect != null && "100-continue".equalsIgnoreCase(expect.getValue());
    }

    @Override
    public cz.msebera.android.httpclient.HttpEntity c() {
        return this.c;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        g clone = (g) super.clone();
        // super.clone shares field c. When an entity is set, the clone gets the result of a_2.a
        // instead; otherwise it keeps null.
        if(this.c != null) {
            clone.c = cz.msebera.android.httpclient.client.f.a_2.a(this.c);
        }

        return clone;
    }
}
