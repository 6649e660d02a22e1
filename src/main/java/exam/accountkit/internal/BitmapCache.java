/*
 * Keeps a fixed ring of reusable bitmaps that share one width, height and config. Each slot is
 * allocated lazily the first time it is requested, and any frame index is mapped onto a slot by
 * modulo. Callers get back a cleared bitmap, and clear recycles every slot.
 */
package exam.accountkit.internal;

import android.graphics.Bitmap;

/**
 * 创建并缓存Bitmap
 * Creates Bitmap images once, caches them
 *
 */
public class BitmapCache implements BitmapProvider{

	public Bitmap[] bitmaps;
	public int bitmapCount;

	public int width;
	public int height;
	public Bitmap.Config config;

	public BitmapCache(BitmapSpec spec){
		this.bitmapCount=bufferSize(spec.getCount());
		this.width=spec.getWidth();
		this.height=spec.getHeight();
		this.config=spec.getConfig();

		bitmaps=new Bitmap[bitmapCount];
	}

	public void recycleAll(){
		for(int i=0;i<bitmapCount;i++){
			if(bitmaps[i]==null){
				continue;
			}
			bitmaps[i].recycle();
			bitmaps[i]=null;
		}
	}

	@Override
	public void clear(){
		recycleAll();
	}

	@Override
	public Bitmap getBitmap(int frameIndex){
		return getOrCreateBitmap(frameIndex);
	}

	public Bitmap getOrCreateBitmap(int frameIndex){
		// Frames that are bitmapCount apart share a slot: with 7 slots, frame 9 uses slot 2.
		final int index=slotFor(frameIndex);
		final Bitmap bitmap;
		if(bitmaps[index]==null){
			createBitmap(index);
		}
		bitmap=bitmaps[index];
		// A reused bitmap still holds the pixels of an earlier frame, so it is wiped to
		// transparent before it is returned.
		bitmap.eraseColor(0);
		return bitmap;
	}

	public void createBitmap(int index){
		Bitmap bitmap=Bitmap.createBitmap(width,height,config);
		bitmaps[index]=bitmap;
	}

	public int slotFor(int frameIndex){
		return frameIndex%bitmapCount;
	}

	/**
	 * A count of 3 gives 7 slots, which is twice the frame count plus one.
	 */
	public final int bufferSize(int frameCount){
		return 2*frameCount+1;
	}
}
