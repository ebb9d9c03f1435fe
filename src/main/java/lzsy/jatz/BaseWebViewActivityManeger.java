/*
 * Turns pages from a set of mobile websites into trimmed HTML for display. Each site method
 * fetches its page over HTTP with Jsoup on a new background thread, removes headers, footers,
 * navigation bars and similar blocks by id, class or tag, and hands the result to a Handler the
 * caller supplies. setAllShow is the entry point: it offers one URL to every site method in turn,
 * and each method decides on its own, by a substring test on the URL, whether to act. The methods
 * share no fields and the Handler is the only thing they have in common, so no call order is
 * required. All network work stays off the calling thread.
 */
package lzsy.jatz;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.webkit.WebView;

import java.io.IOException;

import lzsy.jatz.Base.BaseWebViewActivity;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

/**
 * Each set* method handles one kind of page. If the URL contains its marker substring, it fetches
 * the page with Jsoup on a new thread, deletes page chrome from the parsed DOM and posts the
 * result to the handler. Message what BaseWebViewActivity.BAWEBLOADDATA carries the base URI and
 * the edited HTML under BABASEURL and BAHTMLSTRING. Message what BANETERROR signals failure and
 * carries no bundle, so a receiver must not read those keys for it. A URL matching no marker
 * produces no message.
 */
public class BaseWebViewActivityManeger {
    /**
     * Serves two sites through an if/else-if, so a URL that contains both markers only ever takes
     * the first branch. The method returns as soon as the thread has started, and the Handler gets
     * at most one message per call, later. A null url throws NullPointerException from contains on
     * the calling thread, before any thread starts.
     */
    public static void setZhuoYi(WebView mwebview, final String url, final Handler handler) {
        // This is a substring test, not a host comparison, so it matches wherever the text appears
        // in the URL, including inside a query string or a redirect parameter.
        if (url.contains("http://news.zhuoyicp.com")) {
            // A new thread is created per call and no reference to it is kept, so nothing here can
            // cancel it; it runs until the fetch and the edits finish or fail.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // This branch and the next catch only IOException, where the other site
                    // methods catch Exception. Any other exception thrown while fetching or
                    // editing ends the thread without sending a message.
                    try {

                        // The timeout is in milliseconds, so 10000 allows ten seconds for
                        // connecting and reading. get() sends a GET and parses the body. An HTTP
                        // error status or a non-HTML content type surfaces as a subclass of
                        // IOException and lands in the catch below.
                        Document document = Jsoup.connect(url).timeout(10000).get();
                        // getElementById returns null when no element has that id, so each removal
                        // is guarded. Without the check, a page lacking the element would throw
                        // NullPointerException, which this branch's IOException catch would not
                        // handle.
                        if (document.getElementById("goWh") != null)
                            document.getElementById("goWh").remove();
                        if (document.getElementById("top-nav") != null)
                            document.getElementById("top-nav").remove();
                        if (document.getElementById("userOpsBtn") != null)
                            document.getElementById("userOpsBtn").remove();
                        // The message is built only after every removal, so the receiver gets the
                        // fully edited DOM as one string and never an intermediate state.
                        Message message = new Message();
                        message.what = BaseWebViewActivity.BAWEBLOADDATA;
                        Bundle bundle = new Bundle();
                        // baseUri is the address Jsoup fetched from. It travels with the HTML
                        // because html() does not rewrite relative links, and the receiver needs a
                        // base to resolve them against.
                        bundle.putString(BaseWebViewActivity.BABASEURL, document.baseUri());
                        // html() serialises the whole edited document, head included, so every
                        // element removed above is absent from the string.
                        bundle.putString(BaseWebViewActivity.BAHTMLSTRING, document.html());
                        message.setData(bundle);
                        // sendMessage queues the message on the Handler's Looper, so the
                        // receiver's handleMessage runs on that Looper's thread and not on this
                        // worker thread.
                        handler.sendMessage(message);
                    } catch (IOException e) {
                        // The stack trace goes only to standard error. The Handler learns of the
                        // failure through the message below, which carries no detail of the cause.
                        e.printStackTrace();
                        // No bundle is set on this message, so getData() on the receiving side
                        // lazily creates an empty Bundle, and a lookup of BAHTMLSTRING there
                        // returns null instead of throwing.
                        Message message = new Message();
                        message.what = BaseWebViewActivity.BANETERROR;
                        handler.sendMessage(message);
                    }
                }
            }).start();
        } else if (url.contains("mobile.9188.com/mnews/yuce/")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Same ten-second fetch as the first branch; a network or HTTP failure
                        // here also ends in BANETERROR.
                        Document document = Jsoup.connect(url).timeout(10000).get();
                        if (document.getElementById("userOpsBtn") != null)
                            document.getElementById("userOpsBtn").remove();
                        Message message = new Message();
                        message.what = BaseWebViewActivity.BAWEBLOADDATA;
                        Bundle bundle = new Bundle();
                        bundle.putString(BaseWebViewActivity.BABASEURL, document.baseUri());
                        bundle.putString(BaseWebViewActivity.BAHTMLSTRING, document.html());
                        message.setData(bundle);
                        handler.sendMessage(message);
                    } catch (IOException e) {
                        e.printStackTrace();
                        Message message = new Message();
                        message.what = BaseWebViewActivity.BANETERROR;
                        handler.sendMessage(message);
                    }
                }
            }).start();
        }


    }


    /**
     * Trims pages from one site. When the URL also contains an article path, it also removes the
     * trailing image and paragraphs of the body. Unlike setZhuoYi, the catch here takes any
     * Exception, so an unexpected runtime error during the edits also turns into BANETERROR.
     */
    public static void setCKShow(WebView webView, final String url, final Handler handler) {
        if (url.contains("m.310win.com")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Document document = Jsoup.connect(url).timeout(10000).get();
                        // getElementsByClass returns an empty Elements when nothing matches, and
                        // first() on it returns null, so the check keeps a missing block from
                        // throwing. Only the first match in document order is removed; later
                        // elements with the same class stay.
                        if (document.getElementsByClass("topcontainer").first() != null)
                            document.getElementsByClass("topcontainer").first().remove();
                        // Each guard and each removal runs its own fresh query, so every step sees
                        // the DOM as the steps before it left it.
                        if (document.getElementsByClass("bottomArea").first() != null)
                            document.getElementsByClass("bottomArea").first().remove();
                        if (document.getElementsByClass("palybottom").first() != null)
                            document.getElementsByClass("palybottom").first().remove();
                        if (document.getElementsByClass("arrow-left").first() != null)
                            document.getElementsByClass("arrow-left").first().remove();
                        // This runs only when there are more than three button columns. With 5
                        // matches, count is 5 and get(4), the last in document order, is removed,
                        // which leaves four. With 3 or fewer, nothing is removed.
                        if (document.getElementsByClass("anlbtncol").size() > 3) {
                            int count = document.getElementsByClass("anlbtncol").size();
                            document.getElementsByClass("anlbtncol").get(count - 1).remove();
                        }
                        // Only the first aInfo block goes; any repeated info blocks further down
                        // the page remain.
                        if (document.getElementsByClass("aInfo").first() != null)
                            document.getElementsByClass("aInfo").first().remove();
                        // Removes the first li anywhere in the page, whichever list it belongs to,
                        // because the tag query covers the whole document.
                        if (document.getElementsByTag("li").first() != null)
                            document.getElementsByTag("li").first().remove();

                        // Article trimming runs after the general removals, so the selectors below
                        // see a DOM from which the header, the bottom areas and the first li are
                        // already gone.
                        if (url.contains("/Trade/Info/Article")) {
                            // 'div img' matches every img with a div ancestor at any depth. Only
                            // the last such image in document order is removed; with 4 matches,
                            // that is get(3).
                            if (document.select("div img").size() > 0) {
                                int count = document.select("div img").size();
                                document.select("div img").get(count - 1).remove();
                            }
                            // Count is read once, but each select re-queries the document, so
                            // after every removal the old index points at the new last element.
                            // With 10 matches, indices 9, 8 and 7 are removed in turn, which takes
                            // out the last three paragraphs; with one or two, those go.
                            if (document.select("div p").size() > 0) {
                                int count = document.select("div p").size();
                                document.select("div p").get(count - 1).remove();
                                if (count > 1) document.select("div p").get(count - 2).remove();
                                if (count > 2) document.select("div p").get(count - 3).remove();
                            }
                        }


                        // The success message and the error message go to the same Handler, and
                        // which one is sent depends only on whether the try block ran to its end.
                        Message message = new Message();
                        message.what = BaseWebViewActivity.BAWEBLOADDATA;
                        Bundle bundle = new Bundle();
                        bundle.putString(BaseWebViewActivity.BABASEURL, document.baseUri());
                        bundle.putString(BaseWebViewActivity.BAHTMLSTRING, document.html());
                        message.setData(bundle);
                        handler.sendMessage(message);

                    } catch (Exception e) {
                        // This broad catch takes network failures and also any runtime exception
                        // from the DOM edits above, such as an index out of range, and reports
                        // both as BANETERROR.
                        e.printStackTrace();
                        Message message = new Message();
                        message.what = BaseWebViewActivity.BANETERROR;
                        handler.sendMessage(message);
                    }
                }
            }).start();

        }
    }


    /**
     * The marker is a bare word, so any URL that contains it anywhere, on any host, is fetched and
     * trimmed. Six blocks are removed, and for each class only its first match goes.
     */
    public static void setTYShow(WebView webview, final String url, final Handler handler) {
        if (url.contains("sporttery")) {

            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Document document = Jsoup.connect(url).timeout(10000).get();

                        // Each guard re-queries the document. Order matters only when one block
                        // sits inside another: once the outer one is removed, the query for the
                        // inner one finds nothing and that step is skipped.
                        if (document.getElementsByClass("top-header").first() != null)
                            document.getElementsByClass("top-header").first().remove();
                        if (document.getElementsByClass("ui-tab-wq").first() != null)
                            document.getElementsByClass("ui-tab-wq").first().remove();
                        if (document.getElementsByClass("menu").first() != null)
                            document.getElementsByClass("menu").first().remove();
                        if (document.getElementsByClass("m-anoce").first() != null)
                            document.getElementsByClass("m-anoce").first().remove();
                        if (document.getElementsByClass("header").first() != null)
                            document.getElementsByClass("header").first().remove();
                        // Only the first footer-class element is removed; a second one lower in
                        // the page stays.
                        if (document.getElementsByClass("footer").first() != null)
                            document.getElementsByClass("footer").first().remove();
                        Message message = new Message();
                        message.what = BaseWebViewActivity.BAWEBLOADDATA;
                        Bundle bundle = new Bundle();
                        bundle.putString(BaseWebViewActivity.BABASEURL, document.baseUri());
                        bundle.putString(BaseWebViewActivity.BAHTMLSTRING, document.html());
                        message.setData(bundle);
                        handler.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Message message = new Message();
                        message.what = BaseWebViewActivity.BANETERROR;
                        handler.sendMessage(message);
                    }
                }
            }).start();

        }
    }

    /**
     * Besides single header and footer blocks, this method clears iframes and 'zj_more' elements
     * with countdown loops over freshly queried lists.
     */
    public static void setCjShow(WebView webview, final String url, final Handler handler) {
        if (url.contains("cjcp")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Document document = Jsoup.connect(url).timeout(10000).get();
                        // Removes the very first anchor in the document, wherever it sits, because
                        // the tag query spans the whole page.
                        if (document.getElementsByTag("a").first() != null)
                            document.getElementsByTag("a").first().remove();
                        // This is a tag query, so it targets the first header element itself and
                        // not elements that only carry a header class.
                        if (document.getElementsByTag("header").first() != null)
                            document.getElementsByTag("header").first().remove();
                        if (document.getElementsByClass("footer").first() != null)
                            document.getElementsByClass("footer").first().remove();
                        // The start index is read once when the loop begins, and each pass queries
                        // the iframes again. With 3 matches, it calls remove(2), remove(1) and
                        // remove(0) in turn. Counting down keeps each index inside the list even
                        // if earlier passes made it shorter.
                        for (int i = document.getElementsByTag("iframe").size() - 1; i >= 0; i--) {
                            document.getElementsByTag("iframe").remove(i);
                        }
                        // Only the first 'cz_ul' list goes; later lists with that class are kept.
                        if (document.getElementsByClass("cz_ul").first() != null)
                            document.getElementsByClass("cz_ul").first().remove();
                        // Same countdown pattern for 'zj_more'. With zero matches, the start index
                        // is -1 and the loop body never runs.
                        for (int i = document.getElementsByClass("zj_more").size() - 1; i >= 0; i--) {
                            document.getElementsByClass("zj_more").remove(i);
                        }


                        Message message = new Message();
                        message.what = BaseWebViewActivity.BAWEBLOADDATA;
                        Bundle bundle = new Bundle();
                        bundle.putString(BaseWebViewActivity.BABASEURL, document.baseUri());
                        bundle.putString(BaseWebViewActivity.BAHTMLSTRING, document.html());
                        message.setData(bundle);
                        handler.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Message message = new Message();
                        message.what = BaseWebViewActivity.BANETERROR;
                        handler.sendMessage(message);
                    }
                }
            }).start();

        }
    }


    /**
     * Matches the marker anywhere in the URL and removes the first header tag, two class blocks
     * and the first i element.
     */
    public static void setZGTCShow(WebView webview, final String url, final Handler handler) {
        if (url.contains("lottery.gov.cn")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Document document = Jsoup.connect(url).timeout(10000).get();
                        if (document.getElementsByTag("header").first() != null)
                            document.getElementsByTag("header").first().remove();
                        // Each of these class blocks is removed only at its first occurrence.
                        if (document.getElementsByClass("wxts").first() != null)
                            document.getElementsByClass("wxts").first().remove();
                        if (document.getElementsByClass("kListW").first() != null)
                            document.getElementsByClass("kListW").first().remove();
                        // The first i element in document order is removed, even if it lies
                        // outside the blocks removed above; any later i elements remain.
                        if (document.getElementsByTag("i").first() != null)
                            document.getElementsByTag("i").first().remove();


                        Message message = new Message();
                        message.what = BaseWebViewActivity.BAWEBLOADDATA;
                        Bundle bundle = new Bundle();
                        bundle.putString(BaseWebViewActivity.BABASEURL, document.baseUri());
                        bundle.putString(BaseWebViewActivity.BAHTMLSTRING, document.html());
                        message.setData(bundle);
                        handler.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Message message = new Message();
                        message.what = BaseWebViewActivity.BANETERROR;
                        handler.sendMessage(message);
                    }
                }
            }).start();

        }
    }


    /**
     * The marker includes the https scheme, so a plain http link to the same site does not match
     * and produces no message at all.
     */
    public static void setVicaiShow(WebView webview, final String url, final Handler handler) {
        if (url.contains("https://vipc.cn")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Document document = Jsoup.connect(url).timeout(10000).get();
                        // Each top-bar lookup runs against the current DOM, so the size check
                        // further down counts only the top bars still present after this removal.
                        if (document.getElementsByClass("vMod_topBar").first() != null)
                            document.getElementsByClass("vMod_topBar").first().remove();
                        if (document.getElementsByClass("vFooter2").first() != null)
                            document.getElementsByClass("vFooter2").first().remove();
                        // Takes the first i element in the page, whichever block it belongs to.
                        if (document.getElementsByTag("i").first() != null)
                            document.getElementsByTag("i").first().remove();
                        // This check runs after the first top bar is already gone. With three top
                        // bars in the page, two remain here, and index 1 of the re-queried list is
                        // the one that was originally third. With two at the start, only one
                        // remains and the branch is skipped.
                        if (document.getElementsByClass("vMod_topBar").size() >= 2)
                            document.getElementsByClass("vMod_topBar").remove(1);
                        // Only the first folding-box header is removed; later folding boxes keep
                        // theirs.
                        if (document.getElementsByClass("vMod_foldingBox_header").first() != null)
                            document.getElementsByClass("vMod_foldingBox_header").first().remove();


                        Message message = new Message();
                        message.what = BaseWebViewActivity.BAWEBLOADDATA;
                        Bundle bundle = new Bundle();
                        bundle.putString(BaseWebViewActivity.BABASEURL, document.baseUri());
                        bundle.putString(BaseWebViewActivity.BAHTMLSTRING, document.html());
                        message.setData(bundle);
                        handler.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Message message = new Message();
                        message.what = BaseWebViewActivity.BANETERROR;
                        handler.sendMessage(message);
                    }
                }
            }).start();

        }
    }

    /**
     * Removes page chrome by tag and class, then every anchor that carries a mark attribute.
     */
    public static void setYDNShow(WebView webview, final String url, final Handler handler) {
        if (url.contains("ydniu")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Document document = Jsoup.connect(url).timeout(10000).get();
                        if (document.getElementsByTag("header").first() != null)
                            document.getElementsByTag("header").first().remove();
                        // 'time' and 'more' are class names matched on any element type, and only
                        // the first of each is removed.
                        if (document.getElementsByClass("time").first() != null)
                            document.getElementsByClass("time").first().remove();
                        if (document.getElementsByClass("more").first() != null)
                            document.getElementsByClass("more").first().remove();
                        // The footer tag and the 'cntFooter' class are separate lookups, so a page
                        // with both loses both, and one with only one of them loses that one.
                        if (document.getElementsByTag("footer").first() != null)
                            document.getElementsByTag("footer").first().remove();
                        if (document.getElementsByClass("cntFooter").first() != null)
                            document.getElementsByClass("cntFooter").first().remove();
                        // The attribute selector a[mark] matches anchors that have a mark
                        // attribute with any value, even an empty one, and the no-argument
                        // remove() detaches every match from the DOM. The size check only saves a
                        // call, because removing an empty Elements list does nothing.
                        if (document.select("a[mark]").size() > 0) {
                            document.select("a[mark]").remove();
                        }


                        Message message = new Message();
                        message.what = BaseWebViewActivity.BAWEBLOADDATA;
                        Bundle bundle = new Bundle();
                        bundle.putString(BaseWebViewActivity.BABASEURL, document.baseUri());
                        bundle.putString(BaseWebViewActivity.BAHTMLSTRING, document.html());
                        message.setData(bundle);
                        handler.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Message message = new Message();
                        message.what = BaseWebViewActivity.BANETERROR;
                        handler.sendMessage(message);
                    }
                }
            }).start();

        }
    }


    /**
     * Mixes id and tag lookups. getElementById returns the first element with that id or null,
     * while the header tag query removes only the first header it finds.
     */
    public static void setZCWShow(WebView webview, final String url, final Handler handler) {
        if (url.contains("zhcw")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Document document = Jsoup.connect(url).timeout(10000).get();
                        if (document.getElementsByTag("header").first() != null)
                            document.getElementsByTag("header").first().remove();
                        // A missing 'scroll' id is simply skipped and does not stop the removals
                        // after it.
                        if (document.getElementById("scroll") != null)
                            document.getElementById("scroll").remove();
                        if (document.getElementsByClass("kj_dk01").first() != null)
                            document.getElementsByClass("kj_dk01").first().remove();
                        if (document.getElementById("footer") != null)
                            document.getElementById("footer").remove();


                        Message message = new Message();
                        message.what = BaseWebViewActivity.BAWEBLOADDATA;
                        Bundle bundle = new Bundle();
                        bundle.putString(BaseWebViewActivity.BABASEURL, document.baseUri());
                        bundle.putString(BaseWebViewActivity.BAHTMLSTRING, document.html());
                        message.setData(bundle);
                        handler.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Message message = new Message();
                        message.what = BaseWebViewActivity.BANETERROR;
                        handler.sendMessage(message);
                    }
                }
            }).start();

        }
    }

    /**
     * Private; within this class, setAllShow is its only caller. The marker is a short word that
     * can occur inside other URLs, so it may fire alongside another site method for the same link.
     */
    private static void setanqu(WebView webview, final String url, final Handler handler) {
        if (url.contains("anqu")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Document document = Jsoup.connect(url).timeout(10000).get();
                        if (document.getElementsByTag("header").first() != null)
                            document.getElementsByTag("header").first().remove();
                        if (document.getElementsByClass("wz-title").first() != null)
                            document.getElementsByClass("wz-title").first().remove();
                        if (document.getElementsByClass("fenxiang").first() != null)
                            document.getElementsByClass("fenxiang").first().remove();
                        if (document.getElementsByClass("pinglun").first() != null)
                            document.getElementsByClass("pinglun").first().remove();
                        // The guard tests first() but the removal uses last(). Both are null or
                        // both are non-null, so the guard still covers it. With one section they
                        // are the same element; with three, the third is removed and the first two
                        // stay.
                        if (document.getElementsByTag("section").first() != null)
                            document.getElementsByTag("section").last().remove();

                        Message message = new Message();
                        message.what = BaseWebViewActivity.BAWEBLOADDATA;
                        Bundle bundle = new Bundle();
                        bundle.putString(BaseWebViewActivity.BABASEURL, document.baseUri());
                        bundle.putString(BaseWebViewActivity.BAHTMLSTRING, document.html());
                        message.setData(bundle);
                        handler.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Message message = new Message();
                        message.what = BaseWebViewActivity.BANETERROR;
                        handler.sendMessage(message);
                    }
                }
            }).start();

        }
    }

    //股票
    private static void setgupiao(WebView webview, final String url, final Handler handler) {
        // Private like setanqu and reached only from setAllShow. It removes the first match of
        // four classes and the first footer tag.
        if (url.contains("cctvfinance")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Document document = Jsoup.connect(url).timeout(10000).get();
                        // A class lookup, so it finds elements whose class list contains 'header1'
                        // whatever their tag.
                        if (document.getElementsByClass("header1").first() != null)
                            document.getElementsByClass("header1").first().remove();
                        if (document.getElementsByClass("erji_nav").first() != null)
                            document.getElementsByClass("erji_nav").first().remove();
                        if (document.getElementsByClass("lx_women").first() != null)
                            document.getElementsByClass("lx_women").first().remove();
                        // The 'more' class is removed only at its first occurrence, so a page with
                        // several such links keeps the rest.
                        if (document.getElementsByClass("more").first() != null)
                            document.getElementsByClass("more").first().remove();
                        if (document.getElementsByTag("footer").first() != null)
                            document.getElementsByTag("footer").first().remove();

                        Message message = new Message();
                        message.what = BaseWebViewActivity.BAWEBLOADDATA;
                        Bundle bundle = new Bundle();
                        bundle.putString(BaseWebViewActivity.BABASEURL, document.baseUri());
                        bundle.putString(BaseWebViewActivity.BAHTMLSTRING, document.html());
                        message.setData(bundle);
                        handler.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Message message = new Message();
                        message.what = BaseWebViewActivity.BANETERROR;
                        handler.sendMessage(message);
                    }
                }
            }).start();

        }
    }


    //棋牌
    private static void setqipai(WebView webview, final String url, final Handler handler) {
        // Removes navigation and tag blocks, every '_hot' element, the item1 element, and every
        // 'content' block except the first.
        if (url.contains("gametea")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Document document = Jsoup.connect(url).timeout(10000).get();
                        // Each class here is removed at its first match only, so a page that
                        // repeats 'nav' or 'tags' keeps its later copies.
                        if (document.getElementsByClass("head").first() != null)
                            document.getElementsByClass("head").first().remove();
                        if (document.getElementsByClass("nav").first() != null)
                            document.getElementsByClass("nav").first().remove();
                        if (document.getElementsByClass("breadNav").first() != null)
                            document.getElementsByClass("breadNav").first().remove();
                        if (document.getElementsByClass("subnav").first() != null)
                            document.getElementsByClass("subnav").first().remove();
                        if (document.getElementsByClass("footblank").first() != null)
                            document.getElementsByClass("footblank").first().remove();
                        if (document.getElementsByClass("tags").first() != null)
                            document.getElementsByClass("tags").first().remove();
                        if (document.getElementsByClass("footNav").first() != null)
                            document.getElementsByClass("footNav").first().remove();
                        if (document.getElementsByClass("headerbox").first() != null)
                            document.getElementsByClass("headerbox").first().remove();
                        if (document.getElementsByClass("_position").first() != null)
                            document.getElementsByClass("_position").first().remove();
                        // Guarded on first(), but it removes the whole matched list, so every
                        // '_hot' element goes and not just the first.
                        if (document.getElementsByClass("_hot").first() != null)
                            document.getElementsByClass("_hot").remove();
                        // An id lookup, so at most one element, the first with that id, is
                        // removed.
                        if (document.getElementById("item1") != null)
                            document.getElementById("item1").remove();

                        // keep only the first "content" block
                        if (document.getElementsByClass("content").first() != null) {
                            // Worked example: with count 4 the loop calls get(3), get(2), then
                            // get(1). Each pass queries again after the previous removal, so get(i
                            // - 1) is always the current last block, and index 0 survives. With
                            // count 1 the loop does not run.
                            int count = document.getElementsByClass("content").size();
                            for (int i = count; i > 1; i--) {
                                document.getElementsByClass("content").get(i - 1).remove();
                            }
                        }


                        Message message = new Message();
                        message.what = BaseWebViewActivity.BAWEBLOADDATA;
                        Bundle bundle = new Bundle();
                        bundle.putString(BaseWebViewActivity.BABASEURL, document.baseUri());
                        bundle.putString(BaseWebViewActivity.BAHTMLSTRING, document.html());
                        message.setData(bundle);
                        handler.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Message message = new Message();
                        message.what = BaseWebViewActivity.BANETERROR;
                        handler.sendMessage(message);
                    }
                }
            }).start();

        }
    }


    //笑话
    private static void setxiaohua(WebView webview, final String url, final Handler handler) {
        // Removes four class blocks and three id elements. Missing ones are skipped one by one, so
        // a page with none of them passes through unchanged.
        if (url.contains("xhlle")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Document document = Jsoup.connect(url).timeout(10000).get();
                        if (document.getElementsByClass("rou").first() != null)
                            document.getElementsByClass("rou").first().remove();
                        if (document.getElementsByClass("daoh").first() != null)
                            document.getElementsByClass("daoh").first().remove();
                        if (document.getElementsByClass("dqwz").first() != null)
                            document.getElementsByClass("dqwz").first().remove();
                        if (document.getElementsByClass("lbiao").first() != null)
                            document.getElementsByClass("lbiao").first().remove();
                        // The two navigation ids are checked separately, so a page that has only
                        // one of them still loses that one.
                        if (document.getElementById("daoh1") != null)
                            document.getElementById("daoh1").remove();
                        if (document.getElementById("daoh2") != null)
                            document.getElementById("daoh2").remove();
                        if (document.getElementById("footer") != null)
                            document.getElementById("footer").remove();

                        Message message = new Message();
                        message.what = BaseWebViewActivity.BAWEBLOADDATA;
                        Bundle bundle = new Bundle();
                        bundle.putString(BaseWebViewActivity.BABASEURL, document.baseUri());
                        bundle.putString(BaseWebViewActivity.BAHTMLSTRING, document.html());
                        message.setData(bundle);
                        handler.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Message message = new Message();
                        message.what = BaseWebViewActivity.BANETERROR;
                        handler.sendMessage(message);
                    }
                }
            }).start();

        }
    }


    /**
     * Uses two removal styles: first().remove() drops a single element, while remove() on the
     * Elements list drops every match. A page with three 'float_btn' elements loses all three but
     * keeps any second 'footer_box'.
     */
    public static void setMGSPShow(WebView webview, final String url, final Handler handler) {
        if (url.contains("meiguoshenpo")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Document document = Jsoup.connect(url).timeout(10000).get();
                        if (document.getElementsByTag("header").first() != null)
                            document.getElementsByTag("header").first().remove();
                        // Only the first footer box goes; the later steps in this method remove
                        // all matches instead.
                        if (document.getElementsByClass("footer_box").first() != null)
                            document.getElementsByClass("footer_box").first().remove();
                        if (document.getElementsByClass("float_btn").first() != null)
                            document.getElementsByClass("float_btn").remove();
                        if (document.getElementsByClass("show_footer").first() != null)
                            document.getElementsByClass("show_footer").remove();
                        if (document.getElementsByClass("list_box").first() != null)
                            document.getElementsByClass("list_box").remove();
                        if (document.getElementsByClass("nav2_box").first() != null)
                            document.getElementsByClass("nav2_box").remove();
                        if (document.getElementsByClass("about_box").first() != null)
                            document.getElementsByClass("about_box").remove();


                        Message message = new Message();
                        message.what = BaseWebViewActivity.BAWEBLOADDATA;
                        Bundle bundle = new Bundle();
                        bundle.putString(BaseWebViewActivity.BABASEURL, document.baseUri());
                        bundle.putString(BaseWebViewActivity.BAHTMLSTRING, document.html());
                        message.setData(bundle);
                        handler.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Message message = new Message();
                        message.what = BaseWebViewActivity.BANETERROR;
                        handler.sendMessage(message);
                    }
                }
            }).start();

        }
    }

    /**
     * The longest trim: it removes chrome blocks, every iframe and strong element, all
     * 'public_graphic_list' blocks, all but the first 'public_title_list', and then walks the divs
     * one by one.
     */
    public static void setDYXShow(WebView webview, final String url, final Handler handler) {
        if (url.contains("d1xz")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Document document = Jsoup.connect(url).timeout(10000).get();
                        if (document.getElementsByTag("header").first() != null)
                            document.getElementsByTag("header").first().remove();
                        if (document.getElementsByTag("footer").first() != null)
                            document.getElementsByTag("footer").first().remove();
                        if (document.getElementsByClass("public_route").first() != null)
                            document.getElementsByClass("public_route").first().remove();
                        // Every iframe and every strong element is removed, not just the first,
                        // and each strong element's text goes with it.
                        if (document.getElementsByTag("iframe").first() != null)
                            document.getElementsByTag("iframe").remove();
                        if (document.getElementsByTag("strong").first() != null)
                            document.getElementsByTag("strong").remove();

                        // The two id spellings are checked separately, and each is removed only if
                        // present, so pages carrying either form, or both, lose them.
                        if (document.getElementById("style_type_513") != null)
                            document.getElementById("style_type_513").remove();
                        if (document.getElementById("styleType513") != null)
                            document.getElementById("styleType513").remove();
                        // All 'public_block_title' elements are removed here, before the later
                        // guarded steps run.
                        if (document.getElementsByClass("public_block_title").first() != null)
                            document.getElementsByClass("public_block_title").remove();

                        // Only the first of these lists is removed; any others stay in the page.
                        if (document.getElementsByClass("public_ffsm_list").first() != null)
                            document.getElementsByClass("public_ffsm_list").first().remove();

                        // The loop counts down and skips index 0. With 4 matches it removes
                        // get(3), get(2) and get(1) on fresh queries, which leaves only the first
                        // list in document order. With one match nothing is removed.
                        if (document.getElementsByClass("public_title_list").first() != null) {
                            for (int i = document.getElementsByClass("public_title_list").size() - 1; i >= 0; i--) {
                                if (i != 0) {
                                    document.getElementsByClass("public_title_list").get(i).remove();
                                }

                            }
                        }

                        // Every graphic list is removed at once through the Elements list, not
                        // just the first.
                        if (document.getElementsByClass("public_graphic_list").first() != null) {
                            document.getElementsByClass("public_graphic_list").remove();
                        }


                        if (document.getElementsByClass("public_block_title").first() != null)
                            document.getElementsByClass("public_block_title").first().remove();
                        if (document.getElementsByClass("public_bottom_more").first() != null)
                            document.getElementsByClass("public_bottom_more").first().remove();

                        // These four steps each remove one block at its first match, and each is
                        // skipped on its own if absent.
                        if (document.getElementsByClass("comm_once_ul").first() != null)
                            document.getElementsByClass("comm_once_ul").first().remove();

                        if (document.getElementsByClass("public_prev_next").first() != null)
                            document.getElementsByClass("public_prev_next").first().remove();

                        if (document.getElementsByClass("public_ad_title").first() != null)
                            document.getElementsByClass("public_ad_title").first().remove();

                        // que is read once before the loop, and each pass queries the divs again
                        // and reads the class attribute of the i-th one. The inner try wraps both
                        // the lookup and the read: only when one of them throws is that div
                        // removed, and such an exception does not reach the outer catch.
                        if (document.getElementsByTag("div").first() != null) {
                            int que = document.getElementsByTag("div").size();
                            for (int i = 0; i < que; i++) {
                                try {
                                    document.getElementsByTag("div").get(i).attr("class");
                                } catch (Exception e) {
                                    document.getElementsByTag("div").get(i).remove();
                                }
                            }
                        }


                        Message message = new Message();
                        message.what = BaseWebViewActivity.BAWEBLOADDATA;
                        Bundle bundle = new Bundle();
                        bundle.putString(BaseWebViewActivity.BABASEURL, document.baseUri());
                        bundle.putString(BaseWebViewActivity.BAHTMLSTRING, document.html());
                        message.setData(bundle);
                        handler.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Message message = new Message();
                        message.what = BaseWebViewActivity.BANETERROR;
                        handler.sendMessage(message);
                    }
                }
            }).start();
        }
    }


    //三联
    public static void setSanLianShow(WebView webview, final String url, final Handler handler) {
        // Removes every header tag and every 'backtop' element. These lookups return an Elements
        // list, empty when nothing matches, so the body runs every time, and remove() on an empty
        // list leaves the page unchanged.
        if (url.contains("m.3lian")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Document document = Jsoup.connect(url).timeout(10000).get();
                        if (document.getElementsByTag("header") != null)
                            document.getElementsByTag("header").remove();
                        if (document.getElementsByClass("backtop") != null) {
                            document.getElementsByClass("backtop").remove();
                        }
                        Message message = new Message();
                        message.what = BaseWebViewActivity.BAWEBLOADDATA;
                        Bundle bundle = new Bundle();
                        bundle.putString(BaseWebViewActivity.BABASEURL, document.baseUri());
                        bundle.putString(BaseWebViewActivity.BAHTMLSTRING, document.html());
                        message.setData(bundle);
                        handler.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Message message = new Message();
                        message.what = BaseWebViewActivity.BANETERROR;
                        handler.sendMessage(message);
                    }
                }
            }).start();
        }
    }

    /**
     * Strips seven named blocks, each with all of its matches, so a class that appears on several
     * elements, such as a repeated list wrapper, disappears entirely.
     */
    public static void setTuWanShow(WebView webview, final String url, final Handler handler) {
        if (url.contains("m.tuwan")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Document document = Jsoup.connect(url).timeout(10000).get();
                        // As in setSanLianShow, these guards test an Elements list rather than a
                        // single element, so each remove() call runs whether or not anything
                        // matched.
                        if (document.getElementsByClass("Home-header") != null)
                            document.getElementsByClass("Home-header").remove();
                        if (document.getElementsByClass("Nav-box") != null) {
                            document.getElementsByClass("Nav-box").remove();
                        }
                        if (document.getElementsByClass("Weizhi-wrapper") != null) {
                            document.getElementsByClass("Weizhi-wrapper").remove();
                        }
                        if (document.getElementsByClass("con-share") != null) {
                            document.getElementsByClass("con-share").remove();
                        }
                        if (document.getElementsByClass("More-box") != null) {
                            document.getElementsByClass("More-box").remove();
                        }
                        if (document.getElementsByClass("List-wrapper") != null) {
                            document.getElementsByClass("List-wrapper").remove();
                        }
                        if (document.getElementsByClass("Foot-wrapper") != null) {
                            document.getElementsByClass("Foot-wrapper").remove();
                        }
                        Message message = new Message();
                        message.what = BaseWebViewActivity.BAWEBLOADDATA;
                        Bundle bundle = new Bundle();
                        bundle.putString(BaseWebViewActivity.BABASEURL, document.baseUri());
                        bundle.putString(BaseWebViewActivity.BAHTMLSTRING, document.html());
                        message.setData(bundle);
                        handler.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Message message = new Message();
                        message.what = BaseWebViewActivity.BANETERROR;
                        handler.sendMessage(message);
                    }
                }
            }).start();
        }
    }

    //小钻吧
    private static void setXZB(WebView webview, final String url, final Handler handler) {
        // Shares its first five removals with setanqu, including removing the last section, and
        // also drops the 'distant' and 'footer' id elements.
        if (url.contains("xiaozuan8")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Document document = Jsoup.connect(url).timeout(10000).get();
                        if (document.getElementsByTag("header").first() != null)
                            document.getElementsByTag("header").first().remove();
                        if (document.getElementsByClass("wz-title").first() != null)
                            document.getElementsByClass("wz-title").first().remove();
                        if (document.getElementsByClass("fenxiang").first() != null)
                            document.getElementsByClass("fenxiang").first().remove();
                        if (document.getElementsByClass("pinglun").first() != null)
                            document.getElementsByClass("pinglun").first().remove();
                        // As in setanqu, last() cannot be null here because first() was non-null
                        // on the same query.
                        if (document.getElementsByTag("section").first() != null)
                            document.getElementsByTag("section").last().remove();
                        if (document.getElementById("distant") != null)
                            document.getElementById("distant").remove();
                        if (document.getElementById("footer") != null)
                            document.getElementById("footer").remove();

                        Message message = new Message();
                        message.what = BaseWebViewActivity.BAWEBLOADDATA;
                        Bundle bundle = new Bundle();
                        bundle.putString(BaseWebViewActivity.BABASEURL, document.baseUri());
                        bundle.putString(BaseWebViewActivity.BAHTMLSTRING, document.html());
                        message.setData(bundle);
                        handler.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Message message = new Message();
                        message.what = BaseWebViewActivity.BANETERROR;
                        handler.sendMessage(message);
                    }
                }
            }).start();
        }
    }

    /**
     * Drops four single blocks and every 'get_coupon' and 'button' element. The method is private
     * and is called only from setAllShow.
     */
    private static void setQld(WebView webview, final String url, final Handler handler) {
        if (url.contains("quanlaoda")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Document document = Jsoup.connect(url).timeout(10000).get();
                        if (document.getElementsByClass("header_title").first() != null) {
                            document.getElementsByClass("header_title").first().remove();
                        }
                        if (document.getElementsByClass("n-tab-box").first() != null) {
                            document.getElementsByClass("n-tab-box").first().remove();
                        }
                        if (document.getElementsByClass("partner-recommend").first() != null) {
                            document.getElementsByClass("partner-recommend").first().remove();
                        }
                        if (document.getElementsByClass("fix-bottom").first() != null) {
                            document.getElementsByClass("fix-bottom").first().remove();
                        }
                        // From here the whole matched list is removed, so every coupon and every
                        // element with the 'button' class goes, not just the first.
                        if (document.getElementsByClass("get_coupon").first() != null) {
                            document.getElementsByClass("get_coupon").remove();
                        }
                        if (document.getElementsByClass("button").first() != null) {
                            document.getElementsByClass("button").remove();
                        }
                        Message message = new Message();
                        message.what = BaseWebViewActivity.BAWEBLOADDATA;
                        Bundle bundle = new Bundle();
                        bundle.putString(BaseWebViewActivity.BABASEURL, document.baseUri());
                        bundle.putString(BaseWebViewActivity.BAHTMLSTRING, document.html());
                        message.setData(bundle);
                        handler.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Message message = new Message();
                        message.what = BaseWebViewActivity.BANETERROR;
                        handler.sendMessage(message);
                    }
                }
            }).start();
        }
    }

    /**
     * Removes the first match of each of eleven classes, each guarded on its own, then posts the
     * result like the other site methods.
     */
    public static void setJZW(WebView webview, final String url, final Handler handler) {
        if (url.contains("jianzhi8.com")) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Timeout is 5000 ms, half the 10 seconds used elsewhere, so slow
                        // responses here turn into BANETERROR sooner.
                        Document document = Jsoup.connect(url).timeout(5000).get();
                        // A failed lookup here only skips this step, so the remaining classes are
                        // still removed.
                        if (document.getElementsByClass("header").first() != null) {
                            document.getElementsByClass("header").first().remove();
                        }
                        if (document.getElementsByClass("indico").first() != null) {
                            document.getElementsByClass("indico").first().remove();
                        }
                        if (document.getElementsByClass("websxcont").first() != null) {
                            document.getElementsByClass("websxcont").first().remove();
                        }
                        if (document.getElementsByClass("titles").first() != null) {
                            document.getElementsByClass("titles").first().remove();
                        }
                        if (document.getElementsByClass("tupix").first() != null) {
                            document.getElementsByClass("tupix").first().remove();
                        }
                        if (document.getElementsByClass("indptb").first() != null) {
                            document.getElementsByClass("indptb").first().remove();
                        }
                        if (document.getElementsByClass("tel").first() != null) {
                            document.getElementsByClass("tel").first().remove();
                        }
                        // 'btn' is a common class name, so only the first such element in the page
                        // is removed, wherever it sits.
                        if (document.getElementsByClass("btn").first() != null) {
                            document.getElementsByClass("btn").first().remove();
                        }
                        if (document.getElementsByClass("swbtitle").first() != null) {
                            document.getElementsByClass("swbtitle").first().remove();
                        }
                        if (document.getElementsByClass("indqzlist").first() != null) {
                            document.getElementsByClass("indqzlist").first().remove();
                        }
                        if (document.getElementsByClass("indlist").first() != null) {
                            document.getElementsByClass("indlist").first().remove();
                        }
                        Message message = new Message();
                        message.what = BaseWebViewActivity.BAWEBLOADDATA;
                        Bundle bundle = new Bundle();
                        bundle.putString(BaseWebViewActivity.BABASEURL, document.baseUri());
                        bundle.putString(BaseWebViewActivity.BAHTMLSTRING, document.html());
                        message.setData(bundle);
                        handler.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Message message = new Message();
                        message.what = BaseWebViewActivity.BANETERROR;
                        handler.sendMessage(message);
                    }
                }
            }).start();
        }
    }


    /**
     * Offers one URL to every site method in sequence on the calling thread. Each call only tests
     * a substring and perhaps starts a thread, so this returns almost at once, and a URL that
     * matches no marker starts no thread. Because the markers are substrings, one URL can match
     * several methods; each then starts its own fetch, and the Handler gets one message per match
     * in the order the fetches finish, not the order of the calls.
     */
    public static void setAllShow(WebView mwebview, String url, Handler handler) {
        setJZW(mwebview, url, handler);
        setCKShow(mwebview, url, handler);
        setZhuoYi(mwebview, url, handler);
        setTYShow(mwebview, url, handler);
        setCjShow(mwebview, url, handler);
        setZGTCShow(mwebview, url, handler);
        setVicaiShow(mwebview, url, handler);
        setYDNShow(mwebview, url, handler);
        setZCWShow(mwebview, url, handler);
        setanqu(mwebview, url, handler);
        setgupiao(mwebview, url, handler);//股票
        setqipai(mwebview, url, handler);//棋牌
        setxiaohua(mwebview, url, handler);//笑话
        setDYXShow(mwebview, url, handler);
        setMGSPShow(mwebview, url, handler);
        setSanLianShow(mwebview, url, handler);
        setTuWanShow(mwebview, url, handler);

        setXZB(mwebview, url, handler);

        setQld(mwebview,url,handler);
    }


}
