/*
 * whenBignShouldDo fetches an address with Jsoup on a background thread, deletes pageTop,
 * pageFooter and the first hot_title and hbox elements, and messages handler with WEBLOADDATA plus
 * the base URI and markup, switching to showErrorPage through handler on any exception. lanJie
 * sets isNewViewShow from "pageno" in the address, setURLAndTitle starts at ApiContent.job51msjq,
 * and setBanner loads five drawables.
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

public class MSFragment extends BaseWebFragment{
	
	@Override
	protected void lanJie() {
		// shouldReturn is reset to false here, whatever the address.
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
					Document document = Jsoup.connect(url).timeout(5*1000).get();
					
					if (document.getElementById("pageTop") != null) {
						document.getElementById("pageTop").remove();
					}
					if (document.getElementById("pageFooter") != null) {
						document.getElementById("pageFooter").remove();
					}
					if (document.getElementsByClass("hot_title").first() != null) {
						// first() yields null on an empty match list, so the page is left alone
						// when it has no hot_title element.
						document.getElementsByClass("hot_title").first().remove();
					}
					if (document.getElementsByClass("hbox").first() != null) {
						document.getElementsByClass("hbox").first().remove();
					}
					
					Message msg = new Message();
					// The what code is the only marker of the message kind; the payload sits in
					// the Bundle under the BASEURL and HTMLSTRING keys.
					msg.what = WEBLOADDATA;
					Bundle bundle= new Bundle();
					bundle.putString(BASEURL, document.baseUri());
					bundle.putString(HTMLSTRING, document.html());
					msg.setData(bundle);
					handler.sendMessage(msg);
					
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

	@Override
	protected void setURLAndTitle() {
		isNewViewShow = true;
		url = ApiContent.job51msjq;
		mTitle = "资讯";
	}
	
	@Override
	public void setBanner() {
		super.setBanner();
		banner.setVisibility(View.VISIBLE);
		// Clear before adding, so the list holds exactly these five drawables in this order.
		images.clear();
		images.add(R.drawable.banner_fl_1);
		images.add(R.drawable.banner_fl_2);
		images.add(R.drawable.banner_fl_3);
		images.add(R.drawable.banner_fl_4);
		images.add(R.drawable.banner_fl_5);
		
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
