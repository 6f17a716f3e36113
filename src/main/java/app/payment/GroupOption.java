/*
 * Option that carries a groupId instead of channel and credential fields. It extends
 * AbstractOption, so its display status and description come from Components. The constructor
 * checks id, name and groupId, and equals, hashCode and toString cover all four fields in
 * declaration order.
 */
package app.payment;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import fields.HashUtils;
import tp.d_2;

public final class GroupOption extends AbstractOption {
  public final String id;

  public final String imageUrl;

  public final String name;

  public final String groupId;

  /**
   * imageUrl is the only argument not passed to d_2.s0, which matches the null guard in hashCode.
   */
  public GroupOption(String id, String imageUrl, String name, String groupId) {
    d_2.s0(id, "id");
    d_2.s0(name, "name");
    d_2.s0(groupId, "groupId");

    this.id = id;
    this.imageUrl = imageUrl;
    this.name = name;
    this.groupId = groupId;
  }

  @Override
  public String getId() {
    return this.id;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof GroupOption)) {
      return false;
    }

    GroupOption groupOption = (GroupOption) o;
    if (!d_2.a0(this.id, groupOption.id)) {
      return false;
    }

    if (!d_2.a0(this.imageUrl, groupOption.imageUrl)) {
      return false;
    }

    if (!d_2.a0(this.name, groupOption.name)) {
      return false;
    }

    if (!d_2.a0(this.groupId, groupOption.groupId)) {
      return false;
    }

    return true;
  }

  /**
   * id and groupId are dereferenced directly, and imageUrl adds 0 when null. The hash of groupId
   * is added last with no further multiply by 31.
   */
  @Override
  public int hashCode() {
    int iHashCode = this.id.hashCode();
    int iHashCombine = HashUtils.hashCombine(this.name, (((iHashCode * 31) + ((this.imageUrl == null) ? 0 : this.imageUrl.hashCode())) * 31), 31) + this.groupId.hashCode();

    return iHashCombine;
  }

  /**
   * Yields Group(id=..., imageUrl=..., name=..., groupId=...). The last value and the closing
   * parenthesis go through w0_2.j, whose result is returned.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("Group(id=");
    builder.append(this.id);
    builder.append(", imageUrl=");
    builder.append(this.imageUrl);
    builder.append(", name=");
    builder.append(this.name);
    builder.append(", groupId=");
    String str = w0_2.j(builder, this.groupId, ")");
    return str;
  }

  @Override
  public String getName() {
    return this.name;
  }
}
