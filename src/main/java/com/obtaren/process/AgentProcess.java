/*
 * Holds one process-wide AgentProcess whose Config carries a single flag, supportMultiProcess.
 * Every getInstance caller reads and writes that same Config.
 */
package com.obtaren.process;

public class AgentProcess {
    private static final AgentProcess INSTANCE = new AgentProcess();
    private final Config config = new Config();

    public static AgentProcess getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public static class Config {
        /**
         * Starts false. Because INSTANCE is static, it keeps whatever value was last set.
         */
        private boolean supportMultiProcess;

        public boolean isSupportMultiProcess() {
            return supportMultiProcess;
        }

        public void setSupportMultiProcess(boolean supportMultiProcess) {
            this.supportMultiProcess = supportMultiProcess;
        }
    }
}
