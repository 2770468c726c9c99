/*
 * Bridges page JavaScript to native code: each annotated method is callable from a WebView page
 * and passes its argument, unchanged, to the one OnJsListener given at construction, doing nothing
 * when that listener is null.
 */
package net.b2b.tgd.Js;

import android.webkit.JavascriptInterface;

public class Js {

    /**
     * Set once in the constructor; a null value turns every bridge call into a silent no-op.
     */
    private OnJsListener listener;

    public Js(OnJsListener listener) {
        this.listener = listener;
    }

    /**
     * WebView runs these methods on its own background thread, not the UI thread, so listener code
     * that touches views has to post to the main thread.
     */
    @JavascriptInterface
    public void buyNow(String product) {
        if (listener != null){
            listener.buyNow(product);
        }
    }

    @JavascriptInterface
    public void share(String share) {
        if (listener != null){
            listener.share(share);
        }
    }
    
    @JavascriptInterface
    public void clearCache() {
        if (listener != null){
            listener.clearCache();
        }
    }

    @JavascriptInterface
    public void login(String login) {
        if (listener != null){
            listener.login(login);
        }
    }
    
    @JavascriptInterface
    public void loginsuccess(String loginsuccess) {
        if (listener != null){
            listener.loginsuccess(loginsuccess);
        }
    }
    
    @JavascriptInterface
    public void logout() {
        if (listener != null){
            listener.logout();
        }
    }

    /**
     * Implemented by the host of the WebView, with one callback per bridge method, matching its
     * name and argument.
     */
    public interface OnJsListener {

        void buyNow(String product);

        void share(String share);

        void clearCache();
        
        void login(String login);
        
        void loginsuccess(String loginsuccess);
        
        void logout();
    }
    
}
