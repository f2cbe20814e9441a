// Stand-in for httpclient's RequestBuilder.InternalEntityEclosingRequest (package-private in the served jar, so
// RequestBuilder here cannot reach it): an entity request for any method name.
package cz.msebera.android.httpclient.client.methods;

class InternalEntityEclosingRequest extends HttpEntityEnclosingRequestBase {
    private final String method;

    InternalEntityEclosingRequest(String method) {
        this.method = method;
    }

    @Override
    public String getMethod() {
        return this.method;
    }
}
