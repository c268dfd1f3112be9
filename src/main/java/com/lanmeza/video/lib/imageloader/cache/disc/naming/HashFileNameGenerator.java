package com.lanmeza.video.lib.imageloader.cache.disc.naming;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

/**
 * Names each cached file by the hash code of its image url.
 */
public class HashFileNameGenerator extends HashCodeFileNameGenerator {
}
