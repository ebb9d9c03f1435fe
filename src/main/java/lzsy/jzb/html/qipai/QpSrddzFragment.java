/*
 * Downloads the page at ApiContent.qpsrddz, cuts the site's header, navigation, footer and extra
 * content blocks out of it with Jsoup, and gives the result to the inherited handler.
 * setURLAndTitle sets the inherited url, title and isNewViewShow fields. whenBignShouldDo does the
 * network and DOM work off the calling thread. It then either sends the base URI and HTML in a
 * WEBLOADDATA message or, on any exception, posts showErrorPage. lanJie is empty.
 */
package lzsy.jzb.html.qipai;

import android.os.Bundle;
import android.os.Message;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class QpSrddzFragment extends BaseWebFragment {

	@Override
	protected void setURLAndTitle() {
		isNewViewShow = true;
		url = ApiContent.qpsrddz;
		mTitle = "资讯";
	}

	@Override
	protected void lanJie() {
	}

	@Override
	protected void whenBignShouldDo(final String url) {
		// The parameter url shadows the inherited url field. The thread reads the parameter, so
		// the page fetched is whatever the caller passes in.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					Document doc = Jsoup.connect(url).timeout(10 * 1000).get();
					// Each check looks the class up again in the current tree. An element that was
					// removed together with an earlier ancestor is no longer found, and a later
					// match of the same class can be removed in its place.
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
					// Every _hot match is removed here, unlike the checks above, which remove only
					// the first match.
					if (doc.getElementsByClass("_hot").first() != null) {
						doc.getElementsByClass("_hot").remove();
					}
					if (doc.getElementById("item1") != null) {
						doc.getElementById("item1").remove();
					}
					Message message = new Message();
					// The what code WEBLOADDATA and the BASEURL and HTMLSTRING keys must match what the
					// handler reads.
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
