/*
 * Retrieves the page at ApiContent.qpsrmj with Jsoup on a background thread and deletes its
 * header, navigation, breadcrumb, footer, hot-list and item1 blocks. It also deletes every content
 * block after the first. The edited HTML and base URI go to the inherited handler as a WEBLOADDATA
 * message. Any exception during the fetch or the edits shows the error page through the handler.
 * setURLAndTitle supplies the inherited url, title and isNewViewShow fields; lanJie is empty.
 */
package lzsy.jzb.html.qipai;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class QpSrmjFragment extends BaseWebFragment {

	@Override
	protected void setURLAndTitle() {
		isNewViewShow = true;
		url = ApiContent.qpsrmj;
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
					// The timeout is 10 * 1000 ms, so a stalled connection fails after 10 seconds
					// and ends in the catch rather than hanging the thread.
					Document  doc = Jsoup.connect(url).timeout(10 * 1000).get();
					if (doc.getElementsByClass("head").first() != null) { doc.getElementsByClass("head").first().remove(); }
					if (doc.getElementsByClass("nav").first() != null) { doc.getElementsByClass("nav").first().remove(); }
					if (doc.getElementsByClass("breadNav").first() != null) { doc.getElementsByClass("breadNav").first().remove(); }
					if (doc.getElementsByClass("subnav").first() != null) { doc.getElementsByClass("subnav").first().remove(); }
					if (doc.getElementsByClass("btnMore").first() != null) { doc.getElementsByClass("btnMore").first().remove(); }
					if (doc.getElementsByClass("footblank").first() != null) { doc.getElementsByClass("footblank").first().remove(); }
					if (doc.getElementsByClass("footNav").first() != null) { doc.getElementsByClass("footNav").first().remove(); }
					if (doc.getElementsByClass("content").first() != null) {
						// The loop counts down from the current number of content matches. With 2
						// matches it removes index 1 and stops; with 1 match it removes nothing.
						for (int i = doc.getElementsByClass("content").size(); i > 1; i--) {
							doc.getElementsByClass("content").get(i - 1).remove();
						}
					}
					if (doc.getElementsByClass("headerbox").first() != null) { doc.getElementsByClass("headerbox").first().remove(); }
					if (doc.getElementsByClass("_position").first() != null) { doc.getElementsByClass("_position").first().remove(); }
					if (doc.getElementsByClass("_hot").first() != null) { doc.getElementsByClass("_hot").remove(); }
					if (doc.getElementById("item1") != null) { doc.getElementById("item1").remove(); }
					Message message = new Message();
					message.what = WEBLOADDATA;
					Bundle bundle = new Bundle();
					bundle.putString(BASEURL, doc.baseUri());
					bundle.putString(HTMLSTRING, doc.html());
					message.setData(bundle);
					handler.sendMessage(message);
				} catch (Exception e) {
					e.printStackTrace();
					// The exception is caught on the worker thread. showErrorPage is posted so
					// that it runs on the handler's thread, not this one.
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
