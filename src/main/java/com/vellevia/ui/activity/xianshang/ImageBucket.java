/*
 * Plain holder for one album bucket: its name, image count and images.
 */
package com.vellevia.ui.activity.xianshang;

import java.util.List;

/**
 * 封装相册bucket
 *
 */
public class ImageBucket {
	public int count = 0;
	public String bucketName;
	public List<ImageItem> imageList;

}
