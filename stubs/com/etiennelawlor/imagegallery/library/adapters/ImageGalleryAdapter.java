// Stand-in for etiennelawlor ImageGallery's com.etiennelawlor.imagegallery.library.adapters.ImageGalleryAdapter:
// the thumbnail grid's adapter. Each cell is a square ImageView filled by the host's
// ImageThumbnailLoader; a tap reports the position.
package com.etiennelawlor.imagegallery.library.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

public class ImageGalleryAdapter extends RecyclerView.Adapter<ImageGalleryAdapter.ThumbnailHolder> {

    public interface ImageThumbnailLoader {
        void loadImageThumbnail(ImageView iv, String imageUrl, int dimension);
    }

    public interface OnImageClickListener {
        void onImageClick(int position);
    }

    private final List<String> images;
    private final int dimension;
    private final ImageThumbnailLoader loader;
    private final OnImageClickListener clickListener;

    public ImageGalleryAdapter(List<String> images, int dimension, ImageThumbnailLoader loader, OnImageClickListener clickListener) {
        this.images = images;
        this.dimension = dimension;
        this.loader = loader;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public ThumbnailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(dimension, dimension));
        return new ThumbnailHolder(imageView);
    }

    @Override
    public void onBindViewHolder(final ThumbnailHolder holder, int position) {
        loader.loadImageThumbnail((ImageView) holder.itemView, images.get(position), dimension);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onImageClick(holder.getAdapterPosition());
            }
        });
    }

    static class ThumbnailHolder extends RecyclerView.ViewHolder {
        ThumbnailHolder(ImageView imageView) {
            super(imageView);
        }
    }
}
