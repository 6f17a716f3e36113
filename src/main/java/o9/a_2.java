package o9;

import options.i_2;

import com.bumptech.glide.load.engine.Resource;

public interface a_2 {

    /**
     * Maps one Resource to another under the given options. An implementation may return the input as
     * is.
     */
    Resource f(Resource authTypeLinkCoroutine, i_2 options);
}
