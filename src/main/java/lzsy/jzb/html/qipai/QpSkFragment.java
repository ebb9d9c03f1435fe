/*
 * Fetches the page at ApiContent.qpsk, strips navigation, header and footer blocks from it with
 * Jsoup, and hands the trimmed HTML to the base fragment's handler. setURLAndTitle fills the
 * inherited url, mTitle and isNewViewShow fields. whenBignShouldDo takes a URL, then fetches and
 * edits that page on a new thread. On success it sends a WEBLOADDATA message carrying the
 * document's base URI and HTML. If the fetch or any edit throws, it posts showErrorPage to the
 * handler instead. lanJie does nothing here.
 */
package lzsy.jzb.html.qipai;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class QpSkFragment extends BaseWebFragment {

	@Override
	protected void setURLAndTitle() {
		isNewViewShow = true;
		url = ApiContent.qpsk;
		mTitle = "资讯";
	}
	@Override
	protected void lanJie() {
	}
	@Override
	protected void whenBignShouldDo(final String url) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// This is a blocking HTTP GET followed by a parse, and 10 * 1000 is the
					// timeout in milliseconds. A server that stays silent for 10 seconds throws,
					// and the catch below handles it.
					Document doc = Jsoup.connect(url).timeout(10 * 1000).get();
					if (doc.getElementsByClass("head").first() != null) {
						doc.getElementsByClass("head").first().remove();
					}
					if (doc.getElementsByClass("nav").first() != null) {
						doc.getElementsByClass("nav").first().remove();
					}
					if (doc.getElementsByClass("breadNav").first() != null) {
						doc.getElementsByClass("breadNav").first().remove();
					}
					if (doc.getElementsByClass("subnav").first() != null) {
						doc.getElementsByClass("subnav").first().remove();
					}
					if (doc.getElementsByClass("btnMore").first() != null) {
						doc.getElementsByClass("btnMore").first().remove();
					}
					if (doc.getElementsByClass("footblank").first() != null) {
						doc.getElementsByClass("footblank").first().remove();
					}
					if (doc.getElementsByClass("footNav").first() != null) {
						doc.getElementsByClass("footNav").first().remove();
					}
					if (doc.getElementsByClass("content").first() != null) {
						// The loop keeps the first content element and removes the rest. It
						// re-queries the list on each pass and counts down from the size: with 3
						// matches it removes index 2, then index 1, and stops at i = 1.
						for (int i = doc.getElementsByClass("content").size(); i > 1; i--) {
							doc.getElementsByClass("content").get(i - 1).remove();
						}
					}
					if (doc.getElementsByClass("headerbox").first() != null) {
						doc.getElementsByClass("headerbox").first().remove();
					}
					if (doc.getElementsByClass("_position").first() != null) {
						doc.getElementsByClass("_position").first().remove();
					}
					if (doc.getElementsByClass("_hot").first() != null) {
						doc.getElementsByClass("_hot").remove();
					}
					if (doc.getElementById("item1") != null) {
						doc.getElementById("item1").remove();
					}

					Message message = new Message();
					message.what = WEBLOADDATA;
					Bundle bundle = new Bundle();
					bundle.putString(BASEURL, doc.baseUri());
					bundle.putString(HTMLSTRING, doc.html());
					message.setData(bundle);
					handler.sendMessage(message);
				} catch (Exception e) {
					e.printStackTrace();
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
