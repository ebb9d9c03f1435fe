/*
 * Loads the page at ApiContent.qpzt with Jsoup on a worker thread. It drops the first head, nav,
 * breadNav, subnav, btnMore, footblank and footNav elements and all content blocks after the
 * first. On success the base URI and HTML go to the inherited handler as WEBLOADDATA; on any
 * exception showErrorPage is posted instead. setURLAndTitle supplies the url, title and
 * isNewViewShow fields, and lanJie is empty.
 */
package lzsy.jzb.html.qipai;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class QpZtFragment extends BaseWebFragment {

	@Override
	protected void setURLAndTitle() {
		isNewViewShow = true;
		url = ApiContent.qpzt;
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
					// The timeout is 10 * 1000 milliseconds, so a silent server makes this throw
					// after 10 seconds, and the catch posts the error page.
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
						// Only content elements beyond the first are removed. With 2 matches, i
						// starts at 2, index 1 is removed, and the loop stops at i = 1.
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
					// The handler posts the error page to its own thread; this worker thread only
					// logs the stack trace.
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
