/*
 * Loads a page in a background thread with Jsoup, cuts elements with a set of class names and the
 * id item1 out of the parsed tree, and sends the remaining HTML with its base URI through the
 * inherited handler. A failure at any step instead causes showErrorPage to run through that
 * handler. setURLAndTitle gives the fragment its address from ApiContent.qpczsdy, its title and
 * isNewViewShow.
 */
package lzsy.jzb.html.qipai;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class QpCzsdyFragment extends BaseWebFragment {

    @Override
    protected void whenBignShouldDo(final String  url){
        // Runs the fetch on a new thread. The handler carries the outcome back.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The limit is 10,000 ms. Any exception from the network or status check skips
                    // the cleanup and goes to the catch block.
                    final Document document  = Jsoup.connect(url).timeout(1000*10).get();
                    // Each check removes the first match of its class only. A removed parent also
                    // removes any later target that sits inside it.
                    if(document.getElementsByClass("head").first()!=null){
                        document.getElementsByClass("head").first().remove();
                    }
                    if(document.getElementsByClass("nav").first()!=null){
                        document.getElementsByClass("nav").first().remove();
                    }
                    if(document.getElementsByClass("breadNav").first()!=null){
                        document.getElementsByClass("breadNav").first().remove();
                    }
                    if(document.getElementsByClass("subnav").first()!=null){
                        document.getElementsByClass("subnav").first().remove();
                    }
                    if(document.getElementsByClass("btnMore").first()!=null){
                        document.getElementsByClass("btnMore").first().remove();
                    }
                    if(document.getElementsByClass("footblank").first()!=null){
                        document.getElementsByClass("footblank").first().remove();
                    }
                    if(document.getElementsByClass("footNav").first()!=null){
                        document.getElementsByClass("footNav").first().remove();
                    }
                    if(document.getElementsByClass("content").first()!=null){
                        int size =document.getElementsByClass("content").size();
                        // Keeps only the first "content" element. For example, three matches
                        // become one after index 2 and then index 1 are removed, re-querying each
                        // time.
                        for(;size>1;size--){
                            document.getElementsByClass("content").get(size-1).remove();
                        }
                    }
                    if(document.getElementsByClass("headerbox").first()!=null){
                        document.getElementsByClass("headerbox").first().remove();
                    }
                    if(document.getElementsByClass("_position").first()!=null){
                        document.getElementsByClass("_position").first().remove();
                    }
                    if(document.getElementsByClass("_hot").first()!=null){
                        // Unlike the others, this removes all the _hot elements.
                        document.getElementsByClass("_hot").remove();
                    }


                    if(document.getElementById("item1")!=null){
                        document.getElementById("item1").remove();
                    }



                    // Whatever reads this message must check for the same what value, WEBLOADDATA.
                    Message message = new Message();
                    message.what = WEBLOADDATA;
                    Bundle bundle = new Bundle();
                    bundle.putString(BASEURL,document.baseUri());
                    bundle.putString(HTMLSTRING,document.html());
                    message.setData(bundle);
                    handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                    // post makes showErrorPage run on the handler's thread instead of on the
                    // worker.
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

    @Override
    protected void lanJie() {

    }


    @Override
    protected void setURLAndTitle() {
        isNewViewShow=true;
        url = ApiContent.qpczsdy;
        mTitle="资讯";
    }


}
