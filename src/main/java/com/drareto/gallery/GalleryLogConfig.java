/*
 * Supplies the logging setup for CJLogManager, with logging always enabled.
 */
package com.drareto.gallery;

import com.cj.common.log.CJLogConfig;

public final class GalleryLogConfig extends CJLogConfig
{

    @Override
    public boolean enable()
    {
        return true;
    }
}
