// Stand-in for the media player library's SequenceableLoader.Callback.
package source;

public interface LoaderCallback {
    void onChildSourceReady(SequenceLoader source);
}
