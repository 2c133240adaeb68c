// Stand-in for textutillib's textutillib.model.TopicModel: a #topic; the app only keeps lists of them.
package textutillib.model;

import java.io.Serializable;

public class TopicModel implements Serializable {
}
