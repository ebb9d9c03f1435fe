/*
 * Fetches and trims a remote page for the inherited web view flow: a new thread downloads the
 * address with Jsoup, strips the pageTop and pageFooter elements and the first hot_title and hbox,
 * then sends base URI and HTML to handler as WEBLOADDATA, or posts showErrorPage on any exception.
 * The start address is ApiContent.job51tc, and the banner holds one drawable.
 */
package lzsy.jzb.html.job51;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.sy.resfrk.R;
import com.youth.banner.Transformer;

import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;
import lzsy.jatz.baseutils.GlideImageLoader;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class TCFragment extends BaseWebFragment{
	
	@Override
	protected void lanJie() {
		shouldReturn = false;
		// An address containing "pageno" turns isNewViewShow off; any other address turns it on.
		if (urlForLanJie.contains("pageno")) {
			isNewViewShow = false;
		}else {
			isNewViewShow = true;
		}
	}

	@Override
	protected void whenBignShouldDo(final String url) {
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				try {
					Document document = Jsoup.connect(url).timeout(5*1000).get();
					
					if (document.getElementById("pageTop") != null) {
						document.getElementById("pageTop").remove();
					}
					if (document.getElementById("pageFooter") != null) {
						document.getElementById("pageFooter").remove();
					}
					if (document.getElementsByClass("hot_title").first() != null) {
						document.getElementsByClass("hot_title").first().remove();
					}
					if (document.getElementsByClass("hbox").first() != null) {
						// Only the first hbox is removed; later hbox elements stay in the page.
						document.getElementsByClass("hbox").first().remove();
					}
					
					Message msg = new Message();
					msg.what = WEBLOADDATA;
					Bundle bundle= new Bundle();
					bundle.putString(BASEURL, document.baseUri());
					bundle.putString(HTMLSTRING, document.html());
					msg.setData(bundle);
					handler.sendMessage(msg);
					
				} catch (Exception e) {
					e.printStackTrace();
					// The worker thread must not touch the UI, so the error page is handed to
					// handler instead of shown here.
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
	protected void setURLAndTitle() {
		// isNewViewShow is set true here for the start address.
		isNewViewShow = true;
		url = ApiContent.job51tc;
		mTitle = "资讯";
	}
	
	@Override
	public void setBanner() {
		// super.setBanner runs before the banner is made visible and refilled.
		super.setBanner();
		banner.setVisibility(View.VISIBLE);
		images.clear();
		images.add(R.drawable.banner_zq_1);
		
		//设置图片加载器  
		banner.setImageLoader(new GlideImageLoader());  
		//设置图片集合  
		banner.setImages(images);  
		//设置banner动画效果  
		banner.setBannerAnimation(Transformer.ZoomOut);   
		//banner设置方法全部调用完毕时最后调用  
		banner.start();
	}
}
