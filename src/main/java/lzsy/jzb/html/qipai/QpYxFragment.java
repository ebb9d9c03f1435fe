/*
 * Fetches the page at ApiContent.qpyxhj with Jsoup, strips header, navigation, breadcrumb, footer,
 * headerbox and _position blocks, keeps the first content block, and sends the result to the
 * inherited handler. lanJie clears shouldReturn and switches isNewViewShow depending on whether
 * urlForLanJie contains zt/index. setURLAndTitle starts isNewViewShow at true. If the fetch or an
 * edit throws, showErrorPage is posted to the handler.
 */
package lzsy.jzb.html.qipai;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class QpYxFragment extends BaseWebFragment {

	@Override
	protected void lanJie() {
		shouldReturn = false;
		// This is a substring match. Any urlForLanJie containing zt/index anywhere turns
		// isNewViewShow off, and every other URL turns it back on, overriding the value set in
		// setURLAndTitle.
		if (urlForLanJie.contains("zt/index")) {
			isNewViewShow = false;
		} else {
			isNewViewShow = true;
		}
	}

	@Override
	protected void setURLAndTitle() {
		isNewViewShow = true;
		url = ApiContent.qpyxhj;
		mTitle = "资讯";
	}

	@Override
	protected void whenBignShouldDo(final String url) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// The fetch gives up after 10 * 1000 ms, that is 10 seconds; the timeout
					// exception is caught below.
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
					if (doc.getElementsByClass("headerbox").first() != null) {
						doc.getElementsByClass("headerbox").first().remove();
					}
					if (doc.getElementsByClass("_position").first() != null) {
						doc.getElementsByClass("_position").first().remove();
					}
					if (doc.getElementsByClass("content").first() != null) {
						// The loop runs after the headerbox and _position removals, so any content
						// block inside those is already gone before it counts. It then trims the
						// remaining content elements down to the first one.
						for (int i = doc.getElementsByClass("content").size(); i > 1; i--) {
							doc.getElementsByClass("content").get(i - 1).remove();
						}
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
					// showErrorPage is posted rather than called, so that it runs on the handler's
					// thread instead of this worker thread.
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
