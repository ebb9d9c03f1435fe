/*
 * Loads a page with Jsoup on a worker thread, removes the pageTop and pageFooter elements and the
 * first hot_title and hbox blocks, then sends the base URI and cleaned HTML to the inherited
 * handler as a WEBLOADDATA message, and any failure posts showErrorPage instead. setURLAndTitle
 * supplies ApiContent.job51dxs as the start address, lanJie sets isNewViewShow per intercepted
 * address, and setBanner shows one drawable.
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

public class DXSFragment extends BaseWebFragment{
	
	@Override
	protected void lanJie() {
		shouldReturn = false;
		// Substring test: an address such as "...?pageno=2" sets isNewViewShow to false, and any
		// other sets it to true.
		if (urlForLanJie.contains("pageno")) {
			isNewViewShow = false;
		}else {
			isNewViewShow = true;
		}
	}

	@Override
	protected void whenBignShouldDo(final String url) {
		// Jsoup blocks on network I/O, which Android forbids on the main thread, so the fetch gets
		// its own thread.
		new Thread(new Runnable() {
			
			@Override
			public void run() {
				try {
					Document document = Jsoup.connect(url).timeout(5*1000).get();
					
					// getElementById returns null for a missing id; without the check the remove
					// would throw and the page would fall into the error path.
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
		url = ApiContent.job51dxs;
		mTitle = "资讯";
	}
	
	@Override
	public void setBanner() {
		super.setBanner();
		banner.setVisibility(View.VISIBLE);
		images.clear();
		images.add(R.drawable.banner_zq_3);
		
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
