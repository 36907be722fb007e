/*
 * Gives the app one shared pool wrapper, created lazily on the first getInstance call with 5 core
 * threads, 10 maximum and a 100-second keep-alive. Work is submitted through executor, which
 * builds or rebuilds the underlying ThreadPoolExecutor as needed.
 */
package com.cyrenix.project_base.utils;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadManager {
    private static ThreadPollProxy threadPollProxy;
    public static ThreadPollProxy getInstance() {

        if (threadPollProxy == null) {
            synchronized ("a") {
                if (threadPollProxy == null) {
                    threadPollProxy = new ThreadPollProxy(5, 10, 1000 * 100);
                }
            }
        }

        return threadPollProxy;
    }

    public static class ThreadPollProxy {
        private ThreadPoolExecutor poolExecutor;

        private int corePoolsize;
        private int maxSize;
        private long keepAliveTime;

        public ThreadPollProxy(int corePoolSize, int maxSize, long keepAliveTime) {
            this.corePoolsize = corePoolSize;
            this.maxSize = maxSize;
            this.keepAliveTime = keepAliveTime;
        }

        public void executor(Runnable r) {
            if (poolExecutor == null || poolExecutor.isShutdown()) {
                // The pool is created on first use and again after a shutdown. Its queue is
                // unbounded, so once 5 threads are busy, new tasks wait in the queue instead of
                // adding threads.
                poolExecutor = new ThreadPoolExecutor(corePoolsize, maxSize, keepAliveTime, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), Executors.defaultThreadFactory());
            }
            poolExecutor.execute(r);

        }
    }
}
