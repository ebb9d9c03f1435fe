/*
 * Takes the page at ApiContent.qpjlyx, removes its header, navigation, footer, hot-list and item1
 * elements with Jsoup, and keeps just the first content block. setURLAndTitle sets the inherited
 * url, mTitle and isNewViewShow fields. whenBignShouldDo fetches the URL it is given, edits the
 * page, then sends the base URI and HTML to the handler. If anything throws, it posts
 * showErrorPage instead. lanJie is empty.
 */
package lzsy.jzb.html.qipai;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class QpjlyxFragment extends BaseWebFragment {

	@Override
	protected void setURLAndTitle() {
		isNewViewShow = true;
		url = ApiContent.qpjlyx;
		mTitle = "资讯";
	}

	@Override
	protected void lanJie() {
	}

	@Override
	protected void whenBignShouldDo(final String url) {
		// The fetch and trimming run here. Results reach the UI only through the handler.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					// The fetch blocks for up to 10 * 1000 ms, that is 10 seconds. The url used
					// here is the method parameter, not the inherited field.
					Document doc = Jsoup.connect(url).timeout(10 * 1000).get();
					if (doc.getElementsByClass("head").first() != null) { doc.getElementsByClass("head").first().remove(); }
					if (doc.getElementsByClass("nav").first() != null) { doc.getElementsByClass("nav").first().remove(); }
					if (doc.getElementsByClass("breadNav").first() != null) { doc.getElementsByClass("breadNav").first().remove(); }
					if (doc.getElementsByClass("subnav").first() != null) { doc.getElementsByClass("subnav").first().remove(); }
					if (doc.getElementsByClass("btnMore").first() != null) { doc.getElementsByClass("btnMore").first().remove(); }
					if (doc.getElementsByClass("footblank").first() != null) { doc.getElementsByClass("footblank").first().remove(); }
					if (doc.getElementsByClass("footNav").first() != null) { doc.getElementsByClass("footNav").first().remove(); }
					if (doc.getElementsByClass("content").first() != null) {
						// The loop removes from the end so that lower indexes stay valid. For 3
						// matches it removes index 2, then index 1, leaving index 0.
						for (int i = doc.getElementsByClass("content").size(); i > 1; i--) {
							doc.getElementsByClass("content").get(i - 1).remove();
						}
					}
					if (doc.getElementsByClass("headerbox").first() != null) { doc.getElementsByClass("headerbox").first().remove(); }
					if (doc.getElementsByClass("_position").first() != null) { doc.getElementsByClass("_position").first().remove(); }
					// Every element with class _hot is removed, not just the first one.
					if (doc.getElementsByClass("_hot").first() != null) { doc.getElementsByClass("_hot").remove(); }
					// getElementById returns only the first element with that id, so at most one
					// item1 element is removed.
					if (doc.getElementById("item1") != null) { doc.getElementById("item1").remove(); }

					Message message = new Message();
					// WEBLOADDATA must match the code the handler checks.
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
