/*
 * Requests the page at ApiContent.qpzmdmj with Jsoup and removes its header, navigation,
 * breadcrumb, footer, headerbox, _position, _hot and item1 elements. It also removes every content
 * block after the first. The trimmed HTML and base URI go to the inherited handler in a
 * WEBLOADDATA message. Any exception shows the error page through the handler. setURLAndTitle
 * fills the inherited url, title and isNewViewShow fields; lanJie is empty.
 */
package lzsy.jzb.html.qipai;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class QpZmdmjFragment extends BaseWebFragment {

	@Override
	protected void setURLAndTitle() {
		isNewViewShow = true;
		url = ApiContent.qpzmdmj;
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
				// The GET and parse block for up to 10 * 1000 ms, which is 10 seconds, before
				// throwing. A failure here skips all the removals below.
				try {  Document  doc = Jsoup.connect(url).timeout(10 * 1000).get();
					// The checks run in a fixed order. Removing an element also takes its
					// descendants out of later lookups, so reordering them can change which
					// element a later check finds.
					if (doc.getElementsByClass("head").first() != null) { doc.getElementsByClass("head").first().remove(); }
					if (doc.getElementsByClass("nav").first() != null) { doc.getElementsByClass("nav").first().remove(); }
					if (doc.getElementsByClass("breadNav").first() != null) { doc.getElementsByClass("breadNav").first().remove(); }
					if (doc.getElementsByClass("subnav").first() != null) { doc.getElementsByClass("subnav").first().remove(); }
					if (doc.getElementsByClass("btnMore").first() != null) { doc.getElementsByClass("btnMore").first().remove(); }
					if (doc.getElementsByClass("footblank").first() != null) { doc.getElementsByClass("footblank").first().remove(); }
					if (doc.getElementsByClass("footNav").first() != null) { doc.getElementsByClass("footNav").first().remove(); }
					if (doc.getElementsByClass("content").first() != null) {
						// Counting down from the size and re-querying each pass removes the last
						// match each time. With 3 matches this removes indexes 2 and 1 and keeps
						// index 0.
						for (int i = doc.getElementsByClass("content").size(); i > 1; i--) {
							doc.getElementsByClass("content").get(i - 1).remove();
						}
					}
					if (doc.getElementsByClass("headerbox").first() != null) { doc.getElementsByClass("headerbox").first().remove(); }
					if (doc.getElementsByClass("_position").first() != null) { doc.getElementsByClass("_position").first().remove(); }
					// Unlike the first-match removals above, this removes every _hot element.
					if (doc.getElementsByClass("_hot").first() != null) { doc.getElementsByClass("_hot").remove(); }
					if (doc.getElementById("item1") != null) { doc.getElementById("item1").remove(); }
					// WEBLOADDATA and the two bundle keys must match what the handler reads.
					Message message = new Message();
					message.what = WEBLOADDATA;
					Bundle bundle = new Bundle();
					bundle.putString(BASEURL, doc.baseUri());
					bundle.putString(HTMLSTRING, doc.html());
					message.setData(bundle);
					handler.sendMessage(message);
				} catch (Exception e) {
					e.printStackTrace();
					// UI work from this worker thread has to go through the handler.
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
