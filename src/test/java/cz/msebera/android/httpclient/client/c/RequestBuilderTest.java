package cz.msebera.android.httpclient.client.c;

import cz.msebera.android.httpclient.HttpVersion;
import cz.msebera.android.httpclient.NameValuePair;
import cz.msebera.android.httpclient.client.config.RequestConfig;
import cz.msebera.android.httpclient.message.BasicNameValuePair;
import cz.msebera.android.httpclient.util.EntityUtils;

import org.junit.Test;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.LinkedList;

import static org.junit.Assert.*;

public class RequestBuilderTest {

    // m has no public way to add parameters: set its parameter list (field f) directly.
    private static m withParams(m builder) throws Exception {
        LinkedList<NameValuePair> params = new LinkedList<NameValuePair>();
        params.add(new BasicNameValuePair("a", "1"));
        params.add(new BasicNameValuePair("b", "x y"));
        Field f = m.class.getDeclaredField("f");
        f.setAccessible(true);
        f.set(builder, params);
        return builder;
    }

    @Test
    public void buildsRequestsFromACopyAndFromParameters() throws Exception {
        n source = new n("PUT");
        source.a(URI.create("http://example.com/p?q=1"));
        source.a(HttpVersion.HTTP_1_0);
        source.addHeader("Expect", "100-Continue");
        cz.msebera.android.httpclient.client.a.a_2 config = new cz.msebera.android.httpclient.client.a.a_2(RequestConfig.DEFAULT);
        source.a(config);
        source.a(new cz.msebera.android.httpclient.entity.StringEntity("body"));
        l copy = m.a(source).a();
        assertEquals("PUT", copy.a());
        assertEquals(URI.create("http://example.com/p?q=1"), copy.j());
        assertEquals(HttpVersion.HTTP_1_0, copy.d());
        assertTrue(((g) copy).b());
        assertSame(config, ((k) copy).a_());
        assertSame(source.c(), ((g) copy).c());

        l get = withParams(new m("GET").a(URI.create("http://example.com/p?q=1"))).a();
        assertFalse(get instanceof g);
        assertEquals("http://example.com/p?q=1&a=1&b=x+y", get.j().toString());

        l post = withParams(new m("POST")).a();
        cz.msebera.android.httpclient.HttpEntity entity = ((g) post).c();
        assertEquals("application/x-www-form-urlencoded; charset=ISO-8859-1", entity.getContentType().getValue());
        assertEquals("a=1&b=x+y", EntityUtils.toString(entity));
        assertFalse(((g) post).b());
        assertEquals("POST / HTTP/1.1", ((k) post).h().toString());
    }
}
