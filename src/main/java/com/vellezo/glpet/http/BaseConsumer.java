/*
 * An RxJava Consumer that checks the code field of each Base response and sends certain codes to
 * abstract callbacks. Subclasses provide tokenError and otherError and handle success data
 * themselves.
 */
package com.vellezo.glpet.http;

import com.vellezo.glpet.mvp.model.Base;

import io.reactivex.functions.Consumer;

public abstract class BaseConsumer<T extends Base> implements Consumer<T>{
    @Override
    public void accept(T t)throws Exception{
        // A null response or a null code returns without calling either callback.
        if (null == t) {
            return;
        }
        if (null == t.getCode()){
            return;
        }
        // The two code sets overlap: 0403, 0004 and 0005 call tokenError and then otherError,
        // while 0405 calls only tokenError. Codes in neither list, such as 0000, call nothing.
        if (t.getCode().equals("0403")||t.getCode().equals("0005")||t.getCode().equals("0004")||t.getCode().equals("0405")) {
            tokenError();
        }
        if ("0403".equals(t.getCode())
                ||"0004".equals(t.getCode())
                ||"0005".equals(t.getCode())
                ||"0401".equals(t.getCode())
                ||"0400".equals(t.getCode())
                ||"0404".equals(t.getCode())
                ||"5214".equals(t.getCode())
                ||"5215".equals(t.getCode())
                ||"5211".equals(t.getCode())
                ||"5212".equals(t.getCode())
                ||"5216".equals(t.getCode())
                ||"5217".equals(t.getCode())
                ||"5218".equals(t.getCode())
                ||"5301".equals(t.getCode())
                ||"5302".equals(t.getCode())
                ||"5303".equals(t.getCode())
                ||"5304".equals(t.getCode())
                ||"5305".equals(t.getCode())
        ){
            // The raw code string is passed through, so the subclass can tell the listed cases
            // apart.
            otherError(t.getCode());         // 0403 用户未登录
        }


    }

    /**
     * token失效
     */
    public abstract void tokenError();
    public abstract void otherError(String code);

}
