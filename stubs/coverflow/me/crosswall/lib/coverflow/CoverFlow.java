// Stand-in for CoverFlow of the "me.crosswall.lib:coverflow" library, which no registry serves
// here. It takes the builder calls the app makes (with, scale, pagerMargin, spaceSize, build) and
// installs a page transformer that shrinks the pages beside the current one by the scale given,
// so the pager shows a cover-flow of its pages.
package me.crosswall.lib.coverflow;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CoverFlow {

    private final ViewPager viewPager;
    private final float scaleValue;
    private final float pagerMargin;
    private final float spaceSize;

    private CoverFlow(Builder builder) {
        this.viewPager = builder.viewPager;
        this.scaleValue = builder.scaleValue;
        this.pagerMargin = builder.pagerMargin;
        this.spaceSize = builder.spaceSize;
        if (viewPager == null) {
            throw new IllegalArgumentException("A ViewPager is required");
        }
        viewPager.setPageTransformer(false, new CoverTransformer());
    }

    private class CoverTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            float distancia = Math.min(1f, Math.abs(position));
            float escala = 1f - scaleValue * distancia;
            page.setScaleX(escala);
            page.setScaleY(escala);
            // The margin and the space pull the neighbouring pages towards the current one.
            float desplazamiento = pagerMargin + spaceSize * page.getWidth();
            page.setTranslationX(position < 0 ? desplazamiento * distancia : -desplazamiento * distancia);
        }
    }

    public static class Builder {
        private ViewPager viewPager;
        private float scaleValue;
        private float pagerMargin;
        private float spaceSize;

        public Builder with(ViewPager viewPager) {
            this.viewPager = viewPager;
            return this;
        }

        public Builder scale(float scaleValue) {
            this.scaleValue = scaleValue;
            return this;
        }

        public Builder pagerMargin(float pagerMargin) {
            this.pagerMargin = pagerMargin;
            return this;
        }

        public Builder spaceSize(float spaceSize) {
            this.spaceSize = spaceSize;
            return this;
        }

        public CoverFlow build() {
            return new CoverFlow(this);
        }
    }
}
