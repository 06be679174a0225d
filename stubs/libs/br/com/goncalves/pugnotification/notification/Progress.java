// Stand-in for PugNotification's Progress: posts the notification with a progress bar.
package br.com.goncalves.pugnotification.notification;

public class Progress {

    private final Load load;
    private int value;
    private int max;
    private boolean indeterminate;

    Progress(Load load) {
        this.load = load;
    }

    public Progress value(int value, int max, boolean indeterminate) {
        this.value = value;
        this.max = max;
        this.indeterminate = indeterminate;
        return this;
    }

    public void build() {
        load.post(load.builder().setProgress(max, value, indeterminate));
    }
}
