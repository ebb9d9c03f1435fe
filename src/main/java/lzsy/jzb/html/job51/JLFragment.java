/*
 * Downloads the given address off the main thread with a 5 second Jsoup timeout, drops the page's
 * header, footer, first hot_title and first hbox, and passes the base URI plus HTML to handler
 * under WEBLOADDATA, or posts showErrorPage on any exception. The start address is
 * ApiContent.job51jl, and the banner cycles two drawables.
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

public class JLFragment extends BaseWebFragment{
	
	@Override
	protected void lanJie() {
		shouldReturn = false;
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
					// The timeout is 5*1000 milliseconds, so a server silent for over 5 seconds
					// makes the call throw and ends in showErrorPage.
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
					// The catch runs on the worker thread, so showErrorPage is posted to run on
					// the handler's thread rather than called directly.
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
		isNewViewShow = true;
		url = ApiContent.job51jl;
		mTitle = "资讯";
	}
	
	@Override
	public void setBanner() {
		super.setBanner();
		banner.setVisibility(View.VISIBLE);
		// Clearing first keeps a repeated setBanner call from appending the two drawables again.
		images.clear();
		images.add(R.drawable.banner_zq_5);
		images.add(R.drawable.banner_fl_1);
		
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
