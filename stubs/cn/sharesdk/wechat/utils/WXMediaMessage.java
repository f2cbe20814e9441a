// Stand-in for the WeChat SDK media message as ShareSDK passes it on (not served): the message and the media object
// it carries.
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {
    public IMediaObject mediaObject;

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    // What a message can carry.
    public interface IMediaObject {
    }
}
