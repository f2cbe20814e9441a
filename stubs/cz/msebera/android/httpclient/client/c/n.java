// Stand-in for the obfuscated httpclient RequestBuilder.InternalEntityEclosingRequest (client.c.n): an entity
// request for any method name.
package cz.msebera.android.httpclient.client.c;

class n extends g {
    private final String method;

    n(String method) {
        this.method = method;
    }

    @Override
    public String a() {
        return this.method;
    }
}
