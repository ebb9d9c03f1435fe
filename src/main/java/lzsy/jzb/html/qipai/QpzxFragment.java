/*
 * Configures a web fragment with its start address and title, then loads that page itself. It
 * fetches the page on a new thread and strips page chrome: the header, the nav bar, the
 * breadcrumb, the sub-nav, the more button and two footer blocks. It also drops every "content"
 * block after the first. The edited HTML and its base URI go to the handler as a WEBLOADDATA
 * message, and any failure posts showErrorPage instead. lanJie is empty, so no per-URL flag
 * changes here.
 */
package lzsy.jzb.html.qipai;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class QpzxFragment extends BaseWebFragment {
    @Override
    protected void setURLAndTitle() {//与上面统一即可，地址别用错
        isNewViewShow = true;
        url = ApiContent.qpzx;
        mTitle = "资讯";
    }
    @Override
    protected void lanJie() {

    }

    @Override
    protected void whenBignShouldDo(final String url) {
        // The fetch runs on its own thread. The parameter is final because the anonymous Runnable
        // captures it, and it shadows the url field, so the address passed in is what gets loaded.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Connect and read may take up to 10000 ms (10 s). A slower reply throws and
                    // lands in the catch below.
                    Document doc = Jsoup.connect(url).timeout(10000).get();
                    // Each check-then-remove drops only the first element with that class, and
                    // later ones stay. A page without the class passes through untouched.
                    if(doc.getElementsByClass("head").first()!=null){
                        doc.getElementsByClass("head").first().remove();
                    }
                    if(doc.getElementsByClass("nav").first()!=null){
                        doc.getElementsByClass("nav").first().remove();
                    }
                    if(doc.getElementsByClass("breadNav").first()!=null){
                        doc.getElementsByClass("breadNav").first().remove();
                    }
                    if(doc.getElementsByClass("subnav").first()!=null){
                        doc.getElementsByClass("subnav").first().remove();
                    }
                    if(doc.getElementsByClass("btnMore").first()!=null){
                        doc.getElementsByClass("btnMore").first().remove();
                    }
                    if(doc.getElementsByClass("footblank").first()!=null){
                        doc.getElementsByClass("footblank").first().remove();
                    }
                    if(doc.getElementsByClass("footNav").first()!=null){
                        doc.getElementsByClass("footNav").first().remove();
                    }
                    //只保留第一个content块
                    if(doc.getElementsByClass("content").first()!=null){
                        // Counts down and re-queries the list on each pass, so a removal never
                        // shifts an index still to be used. With 3 blocks, i=3 removes index 2,
                        // i=2 removes index 1, and the loop stops at i=1 with index 0 kept. With
                        // one block nothing is removed.
                        for(int i=doc.getElementsByClass("content").size();i>1;i--){
                            doc.getElementsByClass("content").get(i-1).remove();
                        }
                    }
                    // Built only after all removals, because doc.html() serializes the tree as it
                    // stands at this moment.
                    Message msg = new Message();
                    msg.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BASEURL, doc.baseUri());
                    bundle.putString(HTMLSTRING, doc.html());
                    msg.setData(bundle);
                    handler.sendMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Posted rather than called, so showErrorPage runs on the handler's thread
                    // instead of this worker.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            showErrorPage();
                        }
                    });
                }
            }
        }).start();
    }
}
