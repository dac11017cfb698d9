// Stands in for Universal Image Loader's cache.disc.naming.HashCodeFileNameGenerator (real UIL 1.9.5 class).
package naming;

import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;

public class HashCodeImageNameGenerator extends HashCodeFileNameGenerator {
}
