// Stands in for Universal Image Loader's core.DefaultConfigurationFactory; hands on to the real UIL 1.9.5 factory.
package imageloader;

import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import java.util.concurrent.Executor;

public class ConfigurationDefaults {
    // queueType holds QueueProcessingType's ordinal + 1 (1 = FIFO).
    public static Executor createExecutor(int threadPoolSize, int threadPriority, int queueType) {
        return DefaultConfigurationFactory.createExecutor(threadPoolSize, threadPriority, QueueProcessingType.values()[queueType - 1]);
    }
}
