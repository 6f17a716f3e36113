/*
 * Builds a snapshot of the device's default network as a NetworkTaskOuterClass$NetworkTask
 * message: presence flags, link properties, NAT64 prefix, HTTP proxy, DHCP server address, routes,
 * capability flags and the java.net NetworkInterface list. The ConnectivityManager captured at
 * construction is the only shared state. RunImpl walks from the active Network to its
 * LinkProperties and NetworkCapabilities, and returns early with fewer fields set when the
 * manager, the network or the link properties are missing. Each value comes as a holder from
 * IxreNorExecutor, HashUtils.executeSafeCapability or a Types builder, is cast to its wrapper type
 * and is passed to a static setter. SerializeToProtoBinaryStream takes the message RunImpl
 * returned.
 */
package com.sytalor.library.internal.tasks.early;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.IpPrefix;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.ProxyInfo;
import android.net.RouteInfo;
import android.os.Build;

import app.callables.NetworkObjectCallable;
import app.device.info.Inet4AddressCallable;
import app.device.info.LinkPropertiesCallable;
import app.device.info.NetworkCapabilitiesCallable;
import app.device.info.NetworkCapabilitiesSecondaryCallable;
import app.device.info.NetworkInterfaceCallable;
import app.device.info.ProxyInfoCallable;
import app.logging.ConfigLogger;
import app.proto.NetworkTaskBuilder;
import app.ixrenor.IxreNorExecutor;

import com.sytalor.library.internal.Impl;
import com.sytalor.library.internal.JavaTask;
import com.google.protobuf.h0_2;
import com.google.protobuf.MessageLite;

import fields.HashUtils;

import java.net.Inet4Address;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import nth.protobuf.android.NetworkInterfaceOuterClass$NetworkInterface;
import nth.protobuf.android.NetworkTaskOuterClass$NetworkTask;
import nth.protobuf.common.Types$BoolValue;
import nth.protobuf.common.Types$Int32Value;
import nth.protobuf.common.Types$ListStringValue;
import nth.protobuf.common.Types$StringValue;

/**
 * Collects the state of the active network into a NetworkTaskOuterClass$NetworkTask message. Each
 * value is read through IxreNorExecutor or HashUtils.executeSafeCapability instead of being
 * called directly, so a failing read does not stop the rest. How much of the message is filled
 * depends on how far RunImpl gets.
 */
public class NetworkTask extends JavaTask {

    /**
     * Set once in the constructor and read again at each stage of RunImpl. It can be null when the
     * system service lookup gives nothing, and RunImpl turns that into an empty message. Because
     * it is public, other code can replace it after construction, and RunImpl reads the field
     * afresh at each use rather than caching it.
     */
    public ConnectivityManager connectivityManager;

    public NetworkTask() {
        // Impl.context is a static field that must already hold a Context when a NetworkTask is
        // created, or this call throws NullPointerException before any network data is read. The
        // cast is needed because getSystemService returns Object.
        connectivityManager = (ConnectivityManager) Impl.context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public MessageLite RunImpl() {
        // The builder is created before any check so that every return path, including the early
        // ones, hands back a message of the same type. Earlier exits just leave more fields unset.
        NetworkTaskBuilder builder = NetworkTaskOuterClass$NetworkTask.newBuilder();
        // Without a ConnectivityManager nothing else can be read. The message is returned with no
        // fields set at all, not even HasActiveNetwork or the network interface list.
        if (connectivityManager == null) {
            return builder.h();
        }

        // ConnectivityManager.getActiveNetwork returns null when there is no default network. The
        // value is left unchecked here so that the HasActiveNetwork flag below is recorded whether
        // or not a network exists; the null test comes right after it.
        Network activeNetwork = getActiveNetwork();
        // The same NetworkObjectCallable class is built with 4 here and with 5 for the NAT64
        // prefix, so its second argument chooses which read is made. The Types$BoolValue it yields
        // becomes HasActiveNetwork, the first field written. Most later fields follow the same
        // three steps: call builder.k(), cast builder.b to the message type, then pass the
        // holder's h() result to a static setter.
        h0_2 holder = IxreNorExecutor.ExecuteSafeBoolean("NetworkTask.java",65, new NetworkObjectCallable(activeNetwork,4));
        builder.k();
        NetworkTaskOuterClass$NetworkTask target =(NetworkTaskOuterClass$NetworkTask) builder.b;
        Types$BoolValue valueP = (Types$BoolValue) holder.h();
        NetworkTaskOuterClass$NetworkTask.setHasActiveNetwork(target, valueP);

        // A null network stops the run here, which keeps a null Network from reaching
        // getLinkProperties and getNetworkCapabilities. The message then carries only
        // HasActiveNetwork. Network interfaces are added only at the very end, so none are added
        // in this case.
        if (!isComponentAvailable(activeNetwork))
            return builder.h();

        // getLinkProperties returns null for a network the manager does not know, for example one
        // that went away after getActiveNetwork. That null is tolerated until HasLinkProperties
        // has been recorded.
        LinkProperties linkPropertiesObj = connectivityManager.getLinkProperties(activeNetwork);
        h0_2 holder2 = IxreNorExecutor.ExecuteSafeBoolean("NetworkTask.java",75, new LinkPropertiesCallable(linkPropertiesObj,0));
        builder.k();
        NetworkTaskOuterClass$NetworkTask target2 =(NetworkTaskOuterClass$NetworkTask) builder.b;
        Types$BoolValue value2 = (Types$BoolValue) holder2.h();
        NetworkTaskOuterClass$NetworkTask.setHasLinkProperties(target2, value2);

        // Second early exit. The message then holds HasActiveNetwork and HasLinkProperties only,
        // with no proxy, DHCP, route, capability or interface data.
        if (!isComponentAvailable(linkPropertiesObj)) {
            return builder.h();
        }

        // Domains, interface name and MTU are read now through LinkPropertiesCallable indices 2, 3
        // and 4, but they are written only after the NAT64 block, by the setters for Domains,
        // InterfaceName and Mtu. The MTU read passes a trailing argument, 29, that the two string
        // reads do not; it goes to IxreNorExecutor unchanged.
        h0_2 l_link_properties_1_builder = IxreNorExecutor.ExecuteSafeString("NetworkTask.java",83, new LinkPropertiesCallable(linkPropertiesObj, 2));
        h0_2 l_link_properties_2_builder = IxreNorExecutor.ExecuteSafeString("NetworkTask.java",85, new LinkPropertiesCallable(linkPropertiesObj, 3));
        h0_2 l_link_properties_3_builder = IxreNorExecutor.ExecuteSafeInteger("NetworkTask.java",88, new LinkPropertiesCallable(linkPropertiesObj, 4),29);
        // SDK_INT is compared with 30 because LinkProperties.getNat64Prefix exists only from that
        // platform level, so on older devices the Nat64Prefix field is never set. The
        // getNat64Prefix call itself is made directly, not through IxreNorExecutor.
        if (Build.VERSION.SDK_INT >= 30) {
            IpPrefix nat64Prefix = linkPropertiesObj.getNat64Prefix();
            h0_2 l_ip_prefix_1_builder = Types$StringValue.newBuilder();
            // When the prefix is null, the fresh Types$StringValue builder from the line above is
            // used instead, so the setter still receives a StringValue with nothing set rather
            // than the field being skipped. Example: SDK 31 with no NAT64 prefix writes that unset
            // StringValue, SDK 31 with a prefix writes the executor's string, and SDK 29 writes
            // nothing.
            h0_2 l_ip_prefix_builder = isComponentAvailable(nat64Prefix) ? IxreNorExecutor.ExecuteSafeString("NetworkTask.java",95, new NetworkObjectCallable(nat64Prefix, 5),30) : l_ip_prefix_1_builder;
            builder.k();
            NetworkTaskOuterClass$NetworkTask target3 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$StringValue value3 = (Types$StringValue) l_ip_prefix_builder.h();
            NetworkTaskOuterClass$NetworkTask.setNat64Prefix(target3, value3);
        }
        // Private DNS and wake-on-LAN are read through LinkPropertiesCallable indices 5 and 6.
        // Each has its own trailing argument, 28 and 30, passed straight to IxreNorExecutor.
        h0_2 l_link_properties_4_builder = IxreNorExecutor.ExecuteSafeBoolean( "NetworkTask.java",102, new LinkPropertiesCallable(linkPropertiesObj, 5),28);
        h0_2 l_link_properties_5_builder = IxreNorExecutor.ExecuteSafeBoolean( "NetworkTask.java",105, new LinkPropertiesCallable(linkPropertiesObj, 6),30);
        // The five link-property holders are applied in a fixed order. The cast on each h() result
        // matches the executor method that made the holder: ExecuteSafeString pairs with
        // Types$StringValue, ExecuteSafeInteger with Types$Int32Value, ExecuteSafeBoolean with
        // Types$BoolValue and ExecuteSafeListOfStrings with Types$ListStringValue, throughout this
        // method. If the executor method changes but the cast does not, the cast throws
        // ClassCastException.
        builder.k();
        NetworkTaskOuterClass$NetworkTask target4 =(NetworkTaskOuterClass$NetworkTask) builder.b;
        Types$StringValue value4 = (Types$StringValue) l_link_properties_1_builder.h();
        NetworkTaskOuterClass$NetworkTask.setDomains(target4, value4);
        builder.k();
        NetworkTaskOuterClass$NetworkTask target5 =(NetworkTaskOuterClass$NetworkTask) builder.b;
        Types$StringValue value5 = (Types$StringValue) l_link_properties_2_builder.h();
        NetworkTaskOuterClass$NetworkTask.setInterfaceName(target5, value5);
        builder.k();
        NetworkTaskOuterClass$NetworkTask target6 =(NetworkTaskOuterClass$NetworkTask) builder.b;
        Types$Int32Value value6 = (Types$Int32Value) l_link_properties_3_builder.h();
        NetworkTaskOuterClass$NetworkTask.setMtu(target6, value6);
        builder.k();
        NetworkTaskOuterClass$NetworkTask target7 =(NetworkTaskOuterClass$NetworkTask) builder.b;
        Types$BoolValue value7 = (Types$BoolValue) l_link_properties_4_builder.h();
        NetworkTaskOuterClass$NetworkTask.setPrivateDnsActive(target7, value7);
        builder.k();
        NetworkTaskOuterClass$NetworkTask target8 =(NetworkTaskOuterClass$NetworkTask) builder.b;
        Types$BoolValue value8 = (Types$BoolValue) l_link_properties_5_builder.h();
        NetworkTaskOuterClass$NetworkTask.setWakeOnLanSupported(target8, value8);

        // getHttpProxy returns null when the link has no proxy. HasHttpProxy is recorded through
        // ProxyInfoCallable index 5 before the null check, so it is written in both cases.
        ProxyInfo httpProxy = linkPropertiesObj.getHttpProxy();
        h0_2 l_proxy_info_8_builder = IxreNorExecutor.ExecuteSafeBoolean( "NetworkTask.java",114, new ProxyInfoCallable(httpProxy, 5));
        builder.k();
        NetworkTaskOuterClass$NetworkTask target9 =(NetworkTaskOuterClass$NetworkTask) builder.b;
        Types$BoolValue value9 = (Types$BoolValue) l_proxy_info_8_builder.h();
        NetworkTaskOuterClass$NetworkTask.setHasHttpProxy(target9, value9);
        // Exclusion list, host, PAC URL, port and validity are read only for a non-null proxy.
        // Without one, those five fields stay unset and HasHttpProxy is the only proxy data in the
        // message.
        if (isComponentAvailable(httpProxy)) {
            // ProxyInfoCallable indices 0 to 4 feed, in order, the exclusion list, host, PAC file
            // URL, port and validity, going by the setters each holder reaches below. Only the
            // validity read carries the trailing 30.
            h0_2 server_proxy_1_builder = IxreNorExecutor.ExecuteSafeListOfStrings( "NetworkTask.java",119, new ProxyInfoCallable(httpProxy,0));
            h0_2 server_proxy_2_builder = IxreNorExecutor.ExecuteSafeString( "NetworkTask.java",122, new ProxyInfoCallable(httpProxy,1));
            h0_2 server_proxy_3_builder = IxreNorExecutor.ExecuteSafeString( "NetworkTask.java",124, new ProxyInfoCallable(httpProxy, 2));
            h0_2 server_proxy_4_builder = IxreNorExecutor.ExecuteSafeInteger( "NetworkTask.java",126, new ProxyInfoCallable(httpProxy, 3));
            h0_2 server_proxy_5_builder = IxreNorExecutor.ExecuteSafeBoolean( "NetworkTask.java",129, new ProxyInfoCallable(httpProxy, 4),30);
            // The setters run in the same order as the reads, so a new proxy field needs both a
            // read above and a matching k(), cast and setter group here.
            builder.k();
            NetworkTaskOuterClass$NetworkTask target10 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$ListStringValue value10 = (Types$ListStringValue) server_proxy_1_builder.h();
            NetworkTaskOuterClass$NetworkTask.setProxyExclusionList(target10, value10);
            builder.k();
            NetworkTaskOuterClass$NetworkTask target11 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$StringValue value11 = (Types$StringValue) server_proxy_2_builder.h();
            NetworkTaskOuterClass$NetworkTask.setProxyHost(target11, value11);
            builder.k();
            NetworkTaskOuterClass$NetworkTask target12 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$StringValue value12 = (Types$StringValue) server_proxy_3_builder.h();
            NetworkTaskOuterClass$NetworkTask.setProxyPacFileUrl(target12, value12);
            builder.k();
            NetworkTaskOuterClass$NetworkTask target13 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$Int32Value value13 = (Types$Int32Value) server_proxy_4_builder.h();
            NetworkTaskOuterClass$NetworkTask.setProxyPort(target13, value13);
            builder.k();
            NetworkTaskOuterClass$NetworkTask target14 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$BoolValue value14 = (Types$BoolValue) server_proxy_5_builder.h();
            NetworkTaskOuterClass$NetworkTask.setProxyValid(target14, value14);
        }
        // The helper returns null below API level R. On such devices HasDhcpServerAddress is still
        // written but the ten address fields are skipped. The same happens on newer devices whose
        // link reports no DHCP server.
        Inet4Address dhcpServerAddress = getDhcpServerAddress(linkPropertiesObj);
        // Inet4AddressCallable index 0 gives the presence flag, with no trailing argument. Indices
        // 1 to 10 inside the block give the host address string followed by nine address-class
        // flags.
        h0_2 l_inet_4_address_1_builder = IxreNorExecutor.ExecuteSafeBoolean( "NetworkTask.java",139, new Inet4AddressCallable(dhcpServerAddress,0));
        builder.k();
        NetworkTaskOuterClass$NetworkTask target15 =(NetworkTaskOuterClass$NetworkTask) builder.b;
        Types$BoolValue value15 = (Types$BoolValue) l_inet_4_address_1_builder.h();
        NetworkTaskOuterClass$NetworkTask.setHasDhcpServerAddress(target15, value15);
        if (isComponentAvailable(dhcpServerAddress)) {
            // Each of these ten reads passes 30 as its trailing argument. They run only when the
            // DHCP server address is non-null, so the individual readers never see null.
            h0_2 l_inet_4_address_1_builder_dhcp_server_address_1_builder = IxreNorExecutor.ExecuteSafeString( "NetworkTask.java",143, new Inet4AddressCallable(dhcpServerAddress, 1),30);
            h0_2 l_inet_4_address_1_builder_dhcp_server_address_2_builder = IxreNorExecutor.ExecuteSafeBoolean( "NetworkTask.java",145, new Inet4AddressCallable(dhcpServerAddress, 2),30);
            h0_2 l_inet_4_address_1_builder_dhcp_server_address_3_builder = IxreNorExecutor.ExecuteSafeBoolean( "NetworkTask.java",147, new Inet4AddressCallable(dhcpServerAddress, 3),30);
            h0_2 l_inet_4_address_1_builder_dhcp_server_address_4_builder = IxreNorExecutor.ExecuteSafeBoolean( "NetworkTask.java",149, new Inet4AddressCallable(dhcpServerAddress, 4),30);
            h0_2 l_inet_4_address_1_builder_dhcp_server_address_5_builder = IxreNorExecutor.ExecuteSafeBoolean( "NetworkTask.java",151, new Inet4AddressCallable(dhcpServerAddress, 5),30);
            h0_2 l_inet_4_address_1_builder_dhcp_server_address_6_builder = IxreNorExecutor.ExecuteSafeBoolean( "NetworkTask.java",153, new Inet4AddressCallable(dhcpServerAddress, 6),30);
            h0_2 l_inet_4_address_1_builder_dhcp_server_address_7_builder = IxreNorExecutor.ExecuteSafeBoolean( "NetworkTask.java",155, new Inet4AddressCallable(dhcpServerAddress, 7),30);
            h0_2 l_inet_4_address_1_builder_dhcp_server_address_8_builder = IxreNorExecutor.ExecuteSafeBoolean( "NetworkTask.java",157, new Inet4AddressCallable(dhcpServerAddress, 8),30);
            h0_2 l_inet_4_address_1_builder_dhcp_server_address_9_builder = IxreNorExecutor.ExecuteSafeBoolean( "NetworkTask.java",159, new Inet4AddressCallable(dhcpServerAddress, 9),30);
            h0_2 l_inet_4_address_1_builder_dhcp_server_address_10_builder = IxreNorExecutor.ExecuteSafeBoolean( "NetworkTask.java",161, new Inet4AddressCallable(dhcpServerAddress, 10),30);
            // Setter order follows index order: 1 host address, 2 any-local, 3 loopback, 4 to 8
            // the multicast scopes global, link, node, organisation and site, 9 multicast and 10
            // site-local.
            builder.k();
            NetworkTaskOuterClass$NetworkTask target16 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$StringValue value16 = (Types$StringValue) l_inet_4_address_1_builder_dhcp_server_address_1_builder.h();
            NetworkTaskOuterClass$NetworkTask.setDhcpServerHostAddress(target16, value16);
            builder.k();
            NetworkTaskOuterClass$NetworkTask target17 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$BoolValue value17 = (Types$BoolValue) l_inet_4_address_1_builder_dhcp_server_address_2_builder.h();
            NetworkTaskOuterClass$NetworkTask.setDhcpServerAnyLocalAddress(target17, value17);
            builder.k();
            NetworkTaskOuterClass$NetworkTask target18 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$BoolValue value18 = (Types$BoolValue) l_inet_4_address_1_builder_dhcp_server_address_3_builder.h();
            NetworkTaskOuterClass$NetworkTask.setDhcpServerLoopbackAddress(target18, value18);
            builder.k();
            NetworkTaskOuterClass$NetworkTask target19 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$BoolValue value19 = (Types$BoolValue) l_inet_4_address_1_builder_dhcp_server_address_4_builder.h();
            NetworkTaskOuterClass$NetworkTask.setDhcpServerMcGlobal(target19, value19);
            builder.k();
            NetworkTaskOuterClass$NetworkTask target20 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$BoolValue value20 = (Types$BoolValue) l_inet_4_address_1_builder_dhcp_server_address_5_builder.h();
            NetworkTaskOuterClass$NetworkTask.setDhcpServerMcLinkLocal(target20, value20);
            builder.k();
            NetworkTaskOuterClass$NetworkTask target21 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$BoolValue value21 = (Types$BoolValue) l_inet_4_address_1_builder_dhcp_server_address_6_builder.h();
            NetworkTaskOuterClass$NetworkTask.setDhcpServerMcNodeLocal(target21, value21);
            builder.k();
            NetworkTaskOuterClass$NetworkTask target22 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$BoolValue value22 = (Types$BoolValue) l_inet_4_address_1_builder_dhcp_server_address_7_builder.h();
            NetworkTaskOuterClass$NetworkTask.setDhcpServerMcOrgLocal(target22, value22);
            builder.k();
            NetworkTaskOuterClass$NetworkTask target23 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$BoolValue value23 = (Types$BoolValue) l_inet_4_address_1_builder_dhcp_server_address_8_builder.h();
            NetworkTaskOuterClass$NetworkTask.setDhcpServerMcSiteLocal(target23, value23);
            builder.k();
            NetworkTaskOuterClass$NetworkTask target24 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$BoolValue value24 = (Types$BoolValue) l_inet_4_address_1_builder_dhcp_server_address_9_builder.h();
            NetworkTaskOuterClass$NetworkTask.setDhcpServerMulticastAddress(target24, value24);
            builder.k();
            NetworkTaskOuterClass$NetworkTask target25 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$BoolValue value25 = (Types$BoolValue) l_inet_4_address_1_builder_dhcp_server_address_10_builder.h();
            NetworkTaskOuterClass$NetworkTask.setDhcpServerSiteLocalAddress(target25, value25);
        }
        // Routes come from LinkPropertiesCallable index 1 as a Types$ListStringValue. This runs
        // whether or not a proxy or DHCP server was found, since neither of those blocks returns
        // early.
        h0_2 l_link_properties_9_builder = IxreNorExecutor.ExecuteSafeListOfStrings( "NetworkTask.java",175, new LinkPropertiesCallable(linkPropertiesObj, 1));
        builder.k();
        NetworkTaskOuterClass$NetworkTask target26 =(NetworkTaskOuterClass$NetworkTask) builder.b;
        Types$ListStringValue value26 = (Types$ListStringValue) l_link_properties_9_builder.h();
        NetworkTaskOuterClass$NetworkTask.setRoutes(target26, value26);

        // The capabilities lookup uses the same non-null activeNetwork as the link properties. It
        // may still return null, but that only skips the detail block below and does not end the
        // run, so the interface list is still collected.
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        // executeSafeCapability receives the builder itself. Unlike the IxreNorExecutor calls,
        // it is not followed by builder.k() before builder.b is cast. Keep that pairing if a
        // capability read is moved from one helper to the other.
        h0_2 l_network_capabilities_1_builder = HashUtils.executeSafeCapability(networkCapabilities, 0, "NetworkTask.java",188, builder);
        NetworkTaskOuterClass$NetworkTask target27 =(NetworkTaskOuterClass$NetworkTask) builder.b;
        Types$BoolValue value27 = (Types$BoolValue) l_network_capabilities_1_builder.h();
        NetworkTaskOuterClass$NetworkTask.setHasNetworkCapabilities(target27, value27);
        // When capabilities are missing, bandwidth, owner UID, signal strength and every transport
        // and capability flag stay unset. The routes, DHCP and proxy data written earlier remain.
        if (isComponentAvailable(networkCapabilities)) {
            // NetworkCapabilitiesCallable indices 1 to 4 give the integers for downstream
            // bandwidth, upstream bandwidth, owner UID and signal strength. The last two carry
            // trailing arguments, 30 and 29, while the bandwidth reads carry none.
            h0_2 l_network_capabilities_1_builder_down_stream_bandwidth_kbps_builder = IxreNorExecutor.ExecuteSafeInteger( "NetworkTask.java",193, new NetworkCapabilitiesCallable(networkCapabilities, 1));
            h0_2 l_network_capabilities_1_builder_up_stream_bandwidth_kbps_builder = IxreNorExecutor.ExecuteSafeInteger( "NetworkTask.java",196, new NetworkCapabilitiesCallable(networkCapabilities, 2));
            h0_2 l_network_capabilities_1_builder_owner_uid_builder = IxreNorExecutor.ExecuteSafeInteger( "NetworkTask.java",200, new NetworkCapabilitiesCallable(networkCapabilities, 3),30);
            h0_2 l_network_capabilities_1_builder_signal_strength_builder = IxreNorExecutor.ExecuteSafeInteger( "NetworkTask.java",203, new NetworkCapabilitiesCallable(networkCapabilities, 4),29);
            builder.k();
            NetworkTaskOuterClass$NetworkTask target28 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$Int32Value value28 = (Types$Int32Value) l_network_capabilities_1_builder_down_stream_bandwidth_kbps_builder.h();
            NetworkTaskOuterClass$NetworkTask.setLinkDownstreamBandwidthKbps(target28, value28);
            builder.k();
            NetworkTaskOuterClass$NetworkTask target29 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$Int32Value value29 = (Types$Int32Value) l_network_capabilities_1_builder_up_stream_bandwidth_kbps_builder.h();
            NetworkTaskOuterClass$NetworkTask.setLinkUpstreamBandwidthKbps(target29, value29);
            builder.k();
            NetworkTaskOuterClass$NetworkTask target30 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$Int32Value value30 = (Types$Int32Value) l_network_capabilities_1_builder_owner_uid_builder.h();
            NetworkTaskOuterClass$NetworkTask.setOwnerUid(target30, value30);
            builder.k();
            NetworkTaskOuterClass$NetworkTask target31 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$Int32Value value31 = (Types$Int32Value) l_network_capabilities_1_builder_signal_strength_builder.h();
            NetworkTaskOuterClass$NetworkTask.setSignalStrength(target31, value31);
            // Transport flags for cellular, Wi-Fi, Bluetooth, Ethernet and VPN come from
            // executeSafeCapability indices 5 to 9. For this NetworkCapabilities object, the
            // indices given to executeSafeCapability and to NetworkCapabilitiesCallable together
            // run from 0 to 29, each used once, so the two helpers' numbers do not overlap here.
            h0_2 l_network_capabilities_1_builder6 = HashUtils.executeSafeCapability(networkCapabilities, 5, "NetworkTask.java",210, builder);
            NetworkTaskOuterClass$NetworkTask target32 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$BoolValue value32 = (Types$BoolValue) l_network_capabilities_1_builder6.h();
            NetworkTaskOuterClass$NetworkTask.setTransportCellular(target32, value32);
            h0_2 l_network_capabilities_1_builder7 = HashUtils.executeSafeCapability(networkCapabilities, 6, "NetworkTask.java",214, builder);
            NetworkTaskOuterClass$NetworkTask target33 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$BoolValue value33 = (Types$BoolValue) l_network_capabilities_1_builder7.h();
            NetworkTaskOuterClass$NetworkTask.setTransportWifi(target33, value33);
            h0_2 l_network_capabilities_1_builder8 = HashUtils.executeSafeCapability(networkCapabilities, 7, "NetworkTask.java",218, builder);
            NetworkTaskOuterClass$NetworkTask target34 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$BoolValue value34 = (Types$BoolValue) l_network_capabilities_1_builder8.h();
            NetworkTaskOuterClass$NetworkTask.setTransportBluetooth(target34, value34);
            h0_2 l_network_capabilities_1_builder9 = HashUtils.executeSafeCapability(networkCapabilities, 8, "NetworkTask.java",222, builder);
            NetworkTaskOuterClass$NetworkTask target35 = (NetworkTaskOuterClass$NetworkTask)builder.b;
            Types$BoolValue value35 = (Types$BoolValue) l_network_capabilities_1_builder9.h();
            NetworkTaskOuterClass$NetworkTask.setTransportEthernet(target35, value35);
            h0_2 l_network_capabilities_1_builder10 = HashUtils.executeSafeCapability(networkCapabilities, 9, "NetworkTask.java",226, builder);
            NetworkTaskOuterClass$NetworkTask target36 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$BoolValue value36 = (Types$BoolValue) l_network_capabilities_1_builder10.h();
            NetworkTaskOuterClass$NetworkTask.setTransportVpn(target36, value36);
            // Wi-Fi Aware and, next, LoWPAN are read through IxreNorExecutor with
            // NetworkCapabilitiesCallable indices 10 and 11 and trailing arguments 26 and 27. They
            // sit between executeSafeCapability reads in the same sequence of transport flags.
            h0_2 l_network_capabilities_1_builder11 = IxreNorExecutor.ExecuteSafeBoolean( "NetworkTask.java",231, new NetworkCapabilitiesCallable(networkCapabilities, 10),26);
            builder.k();
            NetworkTaskOuterClass$NetworkTask target37 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$BoolValue value37 = (Types$BoolValue) l_network_capabilities_1_builder11.h();
            NetworkTaskOuterClass$NetworkTask.setTransportWifiAware(target37, value37);
            h0_2 l_network_capabilities_1_builder12 = IxreNorExecutor.ExecuteSafeBoolean( "NetworkTask.java",237, new NetworkCapabilitiesCallable(networkCapabilities, 11),27);
            builder.k();
            NetworkTaskOuterClass$NetworkTask target38 =(NetworkTaskOuterClass$NetworkTask )builder.b;
            Types$BoolValue value38 = (Types$BoolValue) l_network_capabilities_1_builder12.h();
            NetworkTaskOuterClass$NetworkTask.setTransportLowpan(target38, value38);
            // Indices 12 to 25 feed fourteen capability flags in a row, from Mms through
            // NotRestricted, all through executeSafeCapability with the builder passed in.
            h0_2 l_network_capabilities_1_builder13 = HashUtils.executeSafeCapability(networkCapabilities, 12, "NetworkTask.java",243, builder);
            NetworkTaskOuterClass$NetworkTask target39 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$BoolValue value39 = (Types$BoolValue) l_network_capabilities_1_builder13.h();
            NetworkTaskOuterClass$NetworkTask.setCapabilityMms(target39, value39);
            h0_2 l_network_capabilities_1_builder14 = HashUtils.executeSafeCapability(networkCapabilities, 13, "NetworkTask.java",247, builder);
            NetworkTaskOuterClass$NetworkTask target40 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$BoolValue value40 = (Types$BoolValue) l_network_capabilities_1_builder14.h();
            NetworkTaskOuterClass$NetworkTask.setCapabilitySupl(target40, value40);
            h0_2 l_network_capabilities_1_builder15 = HashUtils.executeSafeCapability(networkCapabilities, 14, "NetworkTask.java",251, builder);
            NetworkTaskOuterClass$NetworkTask target41 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$BoolValue value41 = (Types$BoolValue) l_network_capabilities_1_builder15.h();
            NetworkTaskOuterClass$NetworkTask.setCapabilityDun(target41, value41);
            h0_2 l_network_capabilities_1_builder16 = HashUtils.executeSafeCapability(networkCapabilities, 15, "NetworkTask.java",255, builder);
            NetworkTaskOuterClass$NetworkTask target42 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$BoolValue value42 = (Types$BoolValue) l_network_capabilities_1_builder16.h();
            NetworkTaskOuterClass$NetworkTask.setCapabilityFota(target42, value42);
            h0_2 l_network_capabilities_1_builder17 = HashUtils.executeSafeCapability(networkCapabilities, 16, "NetworkTask.java",259, builder);
            NetworkTaskOuterClass$NetworkTask target43 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$BoolValue value43 = (Types$BoolValue) l_network_capabilities_1_builder17.h();
            NetworkTaskOuterClass$NetworkTask.setCapabilityIms(target43, value43);
            h0_2 l_network_capabilities_1_builder18 = HashUtils.executeSafeCapability(networkCapabilities, 17, "NetworkTask.java",263, builder);
            NetworkTaskOuterClass$NetworkTask target44 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$BoolValue value44 = (Types$BoolValue) l_network_capabilities_1_builder18.h();
            NetworkTaskOuterClass$NetworkTask.setCapabilityCbs(target44, value44);
            h0_2 l_network_capabilities_1_builder19 = HashUtils.executeSafeCapability(networkCapabilities, 18, "NetworkTask.java",266, builder);
            NetworkTaskOuterClass$NetworkTask target45 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$BoolValue value45 = (Types$BoolValue) l_network_capabilities_1_builder19.h();
            NetworkTaskOuterClass$NetworkTask.setCapabilityWifiP2p(target45, value45);
            h0_2 l_network_capabilities_1_builder20 = HashUtils.executeSafeCapability(networkCapabilities, 19, "NetworkTask.java",271, builder);
            NetworkTaskOuterClass$NetworkTask target46 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$BoolValue value46 = (Types$BoolValue) l_network_capabilities_1_builder20.h();
            NetworkTaskOuterClass$NetworkTask.setCapabilityIa(target46, value46);
            h0_2 l_network_capabilities_1_builder21 = HashUtils.executeSafeCapability(networkCapabilities, 20, "NetworkTask.java",275, builder);
            NetworkTaskOuterClass$NetworkTask target47 = (NetworkTaskOuterClass$NetworkTask)builder.b;
            Types$BoolValue value47= (Types$BoolValue) l_network_capabilities_1_builder21.h();
            NetworkTaskOuterClass$NetworkTask.setCapabilityRcs(target47, value47);
            h0_2 l_network_capabilities_1_builder22 = HashUtils.executeSafeCapability(networkCapabilities, 21, "NetworkTask.java",279, builder);
            NetworkTaskOuterClass$NetworkTask target48 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$BoolValue value48 = (Types$BoolValue)l_network_capabilities_1_builder22.h();
            NetworkTaskOuterClass$NetworkTask.setCapabilityXcap(target48, value48);
            h0_2 l_network_capabilities_1_builder23 = HashUtils.executeSafeCapability(networkCapabilities, 22, "NetworkTask.java",283, builder);
            NetworkTaskOuterClass$NetworkTask target49 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$BoolValue value49 = (Types$BoolValue) l_network_capabilities_1_builder23.h();
            NetworkTaskOuterClass$NetworkTask.setCapabilityEims(target49, value49);
            h0_2 l_network_capabilities_1_builder24 = HashUtils.executeSafeCapability(networkCapabilities, 23, "NetworkTask.java",286, builder);
            NetworkTaskOuterClass$NetworkTask target50 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$BoolValue value50 = (Types$BoolValue) l_network_capabilities_1_builder24.h();
            NetworkTaskOuterClass$NetworkTask.setCapabilityNotMetered(target50, value50);
            h0_2 l_network_capabilities_1_builder25 = HashUtils.executeSafeCapability(networkCapabilities, 24, "NetworkTask.java",290, builder);
            NetworkTaskOuterClass$NetworkTask target51 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$BoolValue value51 = (Types$BoolValue) l_network_capabilities_1_builder25.h();
            NetworkTaskOuterClass$NetworkTask.setCapabilityInternet(target51, value51);
            h0_2 l_network_capabilities_1_builder26 = HashUtils.executeSafeCapability(networkCapabilities, 25, "NetworkTask.java",294, builder);
            NetworkTaskOuterClass$NetworkTask target52 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$BoolValue value52 = (Types$BoolValue) l_network_capabilities_1_builder26.h();
            NetworkTaskOuterClass$NetworkTask.setCapabilityNotRestricted(target52, value52);
            // Trusted is read through NetworkCapabilitiesCallable index 26 with no trailing
            // argument. NotVpn then goes back to executeSafeCapability at index 27.
            h0_2 l_network_capabilities_1_builder27 = IxreNorExecutor.ExecuteSafeBoolean( "NetworkTask.java",298, new NetworkCapabilitiesCallable(networkCapabilities, 26));
            builder.k();
            NetworkTaskOuterClass$NetworkTask target53 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$BoolValue value53 = (Types$BoolValue) l_network_capabilities_1_builder27.h();
            NetworkTaskOuterClass$NetworkTask.setCapabilityTrusted(target53, value53);
            h0_2 l_network_capabilities_1_builder28 = HashUtils.executeSafeCapability(networkCapabilities, 27, "NetworkTask.java",302, builder);
            NetworkTaskOuterClass$NetworkTask target54 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$BoolValue value54 = (Types$BoolValue) l_network_capabilities_1_builder28.h();
            NetworkTaskOuterClass$NetworkTask.setCapabilityNotVpn(target54, value54);
            // Validated and CaptivePortal use NetworkCapabilitiesCallable indices 28 and 29, both
            // with trailing argument 23.
            h0_2 l_network_capabilities_1_builder29 = IxreNorExecutor.ExecuteSafeBoolean( "NetworkTask.java",307, new NetworkCapabilitiesCallable(networkCapabilities, 28),23);
            builder.k();
            NetworkTaskOuterClass$NetworkTask target55 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$BoolValue value55 = (Types$BoolValue) l_network_capabilities_1_builder29.h();
            NetworkTaskOuterClass$NetworkTask.setCapabilityValidated(target55, value55);
            h0_2 l_network_capabilities_1_builder30 = IxreNorExecutor.ExecuteSafeBoolean( "NetworkTask.java",313, new NetworkCapabilitiesCallable(networkCapabilities, 29),23);
            builder.k();
            NetworkTaskOuterClass$NetworkTask target56 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$BoolValue value56 = (Types$BoolValue) l_network_capabilities_1_builder30.h();
            NetworkTaskOuterClass$NetworkTask.setCapabilityCaptivePortal(target56, value56);
            // The last six flags switch to NetworkCapabilitiesSecondaryCallable, whose indices
            // start again at 0: 0 NotRoaming, 1 Foreground, 2 NotCongested, 3 NotSuspended, 4 Mcx
            // and 5 TemporarilyNotMetered. The first four pass 28, Mcx passes 29 and
            // TemporarilyNotMetered passes 30.
            h0_2 l_network_capabilities_1_builder31 = IxreNorExecutor.ExecuteSafeBoolean( "NetworkTask.java",319, new NetworkCapabilitiesSecondaryCallable(networkCapabilities, 0),28);
            builder.k();
            NetworkTaskOuterClass$NetworkTask target57 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$BoolValue value57 = (Types$BoolValue) l_network_capabilities_1_builder31.h();
            NetworkTaskOuterClass$NetworkTask.setCapabilityNotRoaming(target57, value57);
            h0_2 l_network_capabilities_1_builder32 = IxreNorExecutor.ExecuteSafeBoolean( "NetworkTask.java",325, new NetworkCapabilitiesSecondaryCallable(networkCapabilities, 1),28);
            builder.k();
            NetworkTaskOuterClass$NetworkTask target58 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$BoolValue value58 = (Types$BoolValue) l_network_capabilities_1_builder32.h();
            NetworkTaskOuterClass$NetworkTask.setCapabilityForeground(target58, value58);
            h0_2 l_network_capabilities_1_builder33 = IxreNorExecutor.ExecuteSafeBoolean( "NetworkTask.java",331, new NetworkCapabilitiesSecondaryCallable(networkCapabilities, 2),28);
            builder.k();
            NetworkTaskOuterClass$NetworkTask target59 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$BoolValue value59 = (Types$BoolValue) l_network_capabilities_1_builder33.h();
            NetworkTaskOuterClass$NetworkTask.setCapabilityNotCongested(target59, value59);
            h0_2 l_network_capabilities_1_builder34 = IxreNorExecutor.ExecuteSafeBoolean( "NetworkTask.java",337, new NetworkCapabilitiesSecondaryCallable(networkCapabilities, 3),28);
            builder.k();
            NetworkTaskOuterClass$NetworkTask target60 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$BoolValue value60 = (Types$BoolValue) l_network_capabilities_1_builder34.h();
            NetworkTaskOuterClass$NetworkTask.setCapabilityNotSuspended(target60, value60);
            h0_2 l_network_capabilities_1_builder35 = IxreNorExecutor.ExecuteSafeBoolean( "NetworkTask.java",344, new NetworkCapabilitiesSecondaryCallable(networkCapabilities, 4),29);
            builder.k();
            NetworkTaskOuterClass$NetworkTask target61 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$BoolValue value61 = (Types$BoolValue) l_network_capabilities_1_builder35.h();
            NetworkTaskOuterClass$NetworkTask.setCapabilityMcx(target61, value61);
            h0_2 l_network_capabilities_1_builder36 = IxreNorExecutor.ExecuteSafeBoolean( "NetworkTask.java",349, new NetworkCapabilitiesSecondaryCallable(networkCapabilities, 5),30);
            builder.k();
            NetworkTaskOuterClass$NetworkTask target62 =(NetworkTaskOuterClass$NetworkTask) builder.b;
            Types$BoolValue value62 = (Types$BoolValue) l_network_capabilities_1_builder36.h();
            NetworkTaskOuterClass$NetworkTask.setCapabilityTemporarilyNotMetered(target62, value62);
        }
        // The interface list comes from java.net.NetworkInterface and covers every interface the
        // system reports, not only those of the active network. It is reached only when both an
        // active network and its link properties exist.
        List<NetworkInterfaceOuterClass$NetworkInterface> l_network_interfaces_2_v_builder = getNetworkInterfaces();
        builder.k();
        ((NetworkTaskOuterClass$NetworkTask) builder.b).addAllNetworkInterfaces(l_network_interfaces_2_v_builder);
        // Only this return can carry capability and interface data. The earlier returns come from
        // the same builder with fewer fields set.
        return builder.h();
    }

    @Override
    public byte[] SerializeToProtoBinaryStream(MessageLite impl) {
        // impl must be the message RunImpl produced. Any other MessageLite fails this cast with
        // ClassCastException.
        NetworkTaskOuterClass$NetworkTask networkTask = (NetworkTaskOuterClass$NetworkTask) impl;
        return networkTask.k();
    }

    private Network getActiveNetwork(){
        // Precondition: connectivityManager is non-null, which RunImpl checks before calling this.
        return connectivityManager.getActiveNetwork();
    }

    private Inet4Address getDhcpServerAddress(LinkProperties linkPropertiesObj) {

        // VERSION_CODES.R is the level at which LinkProperties.getDhcpServerAddress appeared.
        // Older levels and a null LinkProperties both give null, which RunImpl records as no DHCP
        // server. RunImpl never passes null here, but the test lets other callers do so.
        if (linkPropertiesObj != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return linkPropertiesObj.getDhcpServerAddress();
        }
        return null;
    }

    public boolean isComponentAvailable(Object obj) {
        // This is a plain null test and the gate for each stage of RunImpl. It does not look
        // inside the object, so a LinkProperties or ProxyInfo with no data still counts as
        // available.
        return obj!=null;
    }

    private boolean isNetworkConnectedDeprecated(ConnectivityManager connectivityManager, Network network) {
        // Takes the manager as a parameter instead of using the field, and reads connection state
        // from the NetworkInfo the manager gives for that network rather than from
        // NetworkCapabilities.
        return connectivityManager.getNetworkInfo(network).isConnected();
    }

    // Value readers run through IxreNorExecutor; each reads one property of its argument.
    private static Boolean isNetworkNonNull(Network network) throws Exception{
        // Presence checks such as this one give false for null input instead of throwing. The
        // value readers below call straight into their argument and expect it to be non-null.
        return network!= null;
    }

    private static Boolean isLinkPropertiesNonNull(LinkProperties linkPropertiesObj) throws Exception{
        return linkPropertiesObj != null;
    }

    private static String getProxyHost(ProxyInfo httpProxy) throws Exception{
        // Returns the host text as ProxyInfo holds it, with no lookup or change.
        return httpProxy.getHost();
    }

    private static String getPacFileUrl(ProxyInfo httpProxy) throws Exception{
        // getPacFileUrl returns an android.net.Uri, so the result is that Uri's string form.
        return httpProxy.getPacFileUrl().toString();
    }

    private static Integer getProxyPort(ProxyInfo httpProxy) throws Exception{
        // The int port is boxed to Integer to match the reader's declared return type.
        return httpProxy.getPort();
    }

    private static Boolean isProxyValid(ProxyInfo httpProxy) throws Exception{
        return httpProxy.isValid();
    }
    private static Boolean isAddressNonNull(Inet4Address dhcpServerAddress) throws Exception{
        return dhcpServerAddress!= null;
    }
    private static String getHostAddress(Inet4Address dhcpServerAddress) throws Exception{
        // getHostAddress gives the numeric text of the address with no host-name part, unlike the
        // InetAddress.toString form used for the NAT64 prefix.
        return dhcpServerAddress.getHostAddress();
    }

    private static Boolean isAnyLocalAddress(Inet4Address dhcpServerAddress) throws Exception{
        // True only for the wildcard address, whose four bytes are all zero.
        return dhcpServerAddress.isAnyLocalAddress();
    }

    private static Boolean isLoopbackAddress(Inet4Address dhcpServerAddress) throws Exception{
        // True for any address whose first byte is 127, the IPv4 loopback block.
        return dhcpServerAddress.isLoopbackAddress();
    }

    private static Boolean isMcGlobal(Inet4Address dhcpServerAddress) throws Exception{
        // This MC scope check and the four below all return false for any address that is not
        // multicast, so a unicast DHCP server yields false for all five.
        return dhcpServerAddress.isMCGlobal();
    }
    private static Boolean isMcLinkLocal(Inet4Address dhcpServerAddress) throws Exception{
        return dhcpServerAddress.isMCLinkLocal();
    }

    private static String getDomains(LinkProperties l_link_properties_15) throws Exception{
        // getDomains can return null when the link has no search domains; the string is passed on
        // unchanged.
        return l_link_properties_15.getDomains();
    }

    private static Boolean isMcNodeLocal(Inet4Address dhcpServerAddress) throws Exception{
        return dhcpServerAddress.isMCNodeLocal();
    }
    private static Boolean isMcOrgLocal(Inet4Address dhcpServerAddress) throws Exception{
        return dhcpServerAddress.isMCOrgLocal();
    }
    private static Boolean isMcSiteLocal(Inet4Address dhcpServerAddress) throws Exception{
        return dhcpServerAddress.isMCSiteLocal();
    }
    private static Boolean isMulticastAddress(Inet4Address dhcpServerAddress) throws Exception{
        // True for the class D range, that is, addresses whose first byte is 224 to 239.
        return dhcpServerAddress.isMulticastAddress();
    }
    private static Boolean isSiteLocalAddress(Inet4Address dhcpServerAddress) throws Exception{
        // True for addresses in the IPv4 private-use ranges.
        return dhcpServerAddress.isSiteLocalAddress();
    }

    private static List getRouteStrings(LinkProperties linkPropertiesObj) throws Exception {
        List<RouteInfo> routes = linkPropertiesObj.getRoutes();
        // Each RouteInfo becomes its toString text, in the order getRoutes lists them, and a link
        // with no routes gives an empty list. Example: three routes yield a three-element list
        // whose element 0 is the first route's text.
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < routes.size(); i++) {
            arrayList.add(((RouteInfo) routes.get(i)).toString());
        }
        return arrayList;
    }

    private static Boolean isCapabilitiesNonNull(NetworkCapabilities networkCapabilities) throws Exception{
        return networkCapabilities!= null;
    }

    private static Integer getDownstreamBandwidth(NetworkCapabilities networkCapabilities) throws Exception {
        // The platform's estimate in kilobits per second, passed through unchanged, as is the
        // upstream value below.
        return networkCapabilities.getLinkDownstreamBandwidthKbps();
    }

    private static Integer getUpstreamBandwidth(NetworkCapabilities networkCapabilities) throws Exception {
        return networkCapabilities.getLinkUpstreamBandwidthKbps();
    }

    private static Integer getOwnerUid(NetworkCapabilities networkCapabilities) throws Exception {
        return networkCapabilities.getOwnerUid();
    }

    private static String getInterfaceName(LinkProperties l_link_properties_x) throws Exception{
        // The name of the interface the link runs over; it can be null when none is set on the
        // LinkProperties.
        return l_link_properties_x.getInterfaceName();
    }

    private static Integer getSignalStrength(NetworkCapabilities networkCapabilities) throws Exception {
        // NetworkCapabilities reports Integer.MIN_VALUE when no signal strength is given, and that
        // value is passed through unchanged.
        return networkCapabilities.getSignalStrength();
    }

    private static Boolean transportCheck0(NetworkCapabilities networkCapabilities) throws Exception {
        // The argument is a raw platform transport constant rather than a named
        // NetworkCapabilities field, so check it against the platform's constant list before
        // changing the number here or in the other transportCheck readers.
        return networkCapabilities.hasTransport(0);
    }

    private static Boolean transportCheck1(NetworkCapabilities networkCapabilities) throws Exception {
        return networkCapabilities.hasTransport(1);
    }

    private static Boolean transportCheck2(NetworkCapabilities networkCapabilities)throws Exception {
        return networkCapabilities.hasTransport(2);
    }

    private static Boolean transportCheck3(NetworkCapabilities networkCapabilities) throws Exception {
        return networkCapabilities.hasTransport(3);
    }

    private static Boolean transportCheck4(NetworkCapabilities networkCapabilities) throws Exception {
        return networkCapabilities.hasTransport(4);
    }

    private static Boolean transportCheck5(NetworkCapabilities networkCapabilities) throws Exception {
        return networkCapabilities.hasTransport(5);
    }

    private static Boolean transportCheck6(NetworkCapabilities networkCapabilities) throws Exception {
        return networkCapabilities.hasTransport(6);
    }

    private static Boolean capabilityCheck0(NetworkCapabilities networkCapabilities) throws Exception {
        // As with the transport checks, each capabilityCheck passes a raw platform capability
        // constant, and the number in the method name is the value passed.
        return networkCapabilities.hasCapability(0);
    }

    private static Boolean capabilityCheck1(NetworkCapabilities networkCapabilities) throws Exception {
        return networkCapabilities.hasCapability(1);
    }

    private static Integer getMtu(LinkProperties l_link_properties_x) throws Exception {
        // getMtu gives 0 when no MTU has been set for the link, and that 0 is passed through.
        return l_link_properties_x.getMtu();
    }

    private static Boolean capabilityCheck2(NetworkCapabilities networkCapabilities) throws Exception {
        return networkCapabilities.hasCapability(2);
    }

    private static Boolean capabilityCheck3(NetworkCapabilities networkCapabilities) throws Exception {
        return networkCapabilities.hasCapability(3);
    }

    private static Boolean capabilityCheck4(NetworkCapabilities networkCapabilities) throws Exception {
        return networkCapabilities.hasCapability(4);
    }

    private static Boolean capabilityCheck5(NetworkCapabilities networkCapabilities) throws Exception {
        return networkCapabilities.hasCapability(5);
    }

    private static Boolean capabilityCheck6(NetworkCapabilities networkCapabilities) throws Exception {
        return networkCapabilities.hasCapability(6);
    }

    private static Boolean capabilityCheck7(NetworkCapabilities networkCapabilities) throws Exception {
        return networkCapabilities.hasCapability(7);
    }

    private static Boolean capabilityCheck8(NetworkCapabilities networkCapabilities) throws Exception {
        return networkCapabilities.hasCapability(8);
    }

    private static Boolean capabilityCheck9(NetworkCapabilities networkCapabilities) throws Exception {
        return networkCapabilities.hasCapability(9);
    }

    private static Boolean capabilityCheck10(NetworkCapabilities networkCapabilities)throws Exception {
        return networkCapabilities.hasCapability(10);
    }

    private static Boolean capabilityCheck11(NetworkCapabilities networkCapabilities) throws Exception {
        return networkCapabilities.hasCapability(11);
    }

    private static String getNat64PrefixAddress(IpPrefix nat64Prefix) throws Exception {
        // IpPrefix.getAddress drops the prefix length, and InetAddress.toString prints a host
        // name, a slash and then the numeric form. Example: an address with no host name attached
        // produces text that starts with a slash, followed by the numeric address and no length.
        return nat64Prefix.getAddress().toString();
    }

    private static Boolean capabilityCheck12(NetworkCapabilities networkCapabilities) throws Exception {
        return networkCapabilities.hasCapability(12);
    }

    private static Boolean capabilityCheck13(NetworkCapabilities networkCapabilities) throws Exception {
        return networkCapabilities.hasCapability(13);
    }

    private static Boolean capabilityCheck14(NetworkCapabilities networkCapabilities) throws Exception {
        return networkCapabilities.hasCapability(14);
    }

    private static Boolean capabilityCheck15(NetworkCapabilities networkCapabilities) throws Exception {
        return networkCapabilities.hasCapability(15);
    }
    private static Boolean capabilityCheck16(NetworkCapabilities networkCapabilities) throws Exception {
        return networkCapabilities.hasCapability(16);
    }

    private static Boolean capabilityCheck17(NetworkCapabilities networkCapabilities) throws Exception {
        return networkCapabilities.hasCapability(17);
    }

    private static Boolean capabilityCheck18(NetworkCapabilities networkCapabilities) throws Exception {
        return networkCapabilities.hasCapability(18);
    }

    private static Boolean capabilityCheck19(NetworkCapabilities networkCapabilities) throws Exception {
        return networkCapabilities.hasCapability(19);
    }

    private static Boolean capabilityCheck20(NetworkCapabilities networkCapabilities) throws Exception {
        return networkCapabilities.hasCapability(20);
    }

    private static Boolean capabilityCheck21(NetworkCapabilities networkCapabilities) throws Exception {
        return networkCapabilities.hasCapability(21);
    }

    private static Boolean isPrivateDnsActive(LinkProperties l_link_properties_x) throws Exception {
        return l_link_properties_x.isPrivateDnsActive();
    }

    private static Boolean capabilityCheck23(NetworkCapabilities networkCapabilities) throws Exception {
        return networkCapabilities.hasCapability(23);
    }

    private static Boolean capabilityCheck25(NetworkCapabilities networkCapabilities)throws Exception {
        return networkCapabilities.hasCapability(25);
    }

    private static Boolean isWakeOnLanSupported(LinkProperties linkPropertiesObj) throws Exception {
        return linkPropertiesObj.isWakeOnLanSupported();
    }

    private static Boolean isProxyNonNull(ProxyInfo httpProxy) throws Exception {
        return httpProxy!=null;
    }

    private static List getExclusionList(ProxyInfo httpProxy) throws Exception {
        // Arrays.asList wraps the array from getExclusionList as a fixed-size list in the same
        // order, so add or remove on the result throws UnsupportedOperationException.
        return Arrays.asList(httpProxy.getExclusionList());
    }

    private static String getNetworkInterfaceName(NetworkInterface networkInterface) throws Exception {
        // getName returns the system name of the interface, not its display name.
        return networkInterface.getName();
    }

    private static Boolean isInterfaceUp(NetworkInterface networkInterface) throws Exception {
        // isUp and isPointToPoint declare SocketException, which these readers pass on through
        // their throws clause.
        return networkInterface.isUp();
    }

    private static Boolean isInterfaceVirtual(NetworkInterface networkInterface) throws Exception {
        // isVirtual is true for a sub-interface created on top of another interface.
        return networkInterface.isVirtual();
    }

    private static Boolean isInterfacePointToPoint(NetworkInterface networkInterface) throws Exception {
        return networkInterface.isPointToPoint();
    }


    /**
     * Builds one NetworkInterface message per interface the platform reports. Property reads go
     * through IxreNorExecutor, but the enumeration and the builder calls do not. An exception
     * there is logged and ends the loop, and the interfaces already added are returned, so the
     * list can be partial. Never returns null.
     */
    private List<NetworkInterfaceOuterClass$NetworkInterface> getNetworkInterfaces() {
        ArrayList<NetworkInterfaceOuterClass$NetworkInterface> arrayList = new ArrayList<>();
        try {
            // Collections.list copies the enumeration into an ArrayList before the loop.
            // NetworkInterface.getNetworkInterfaces can throw SocketException, which the catch
            // below handles like any other exception.
            for (NetworkInterface l_network_interface_1_v : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // A new builder for each interface keeps one interface's fields from carrying over
                // into the next.
                h0_2 networkInterfaceBuilder = NetworkInterfaceOuterClass$NetworkInterface.newBuilder();
                // NetworkInterfaceCallable indices 0 to 3 give name, up, virtual and
                // point-to-point. They are written in that order with the same k(), cast and
                // setter steps used in RunImpl.
                h0_2 l_network_interface_1_v_builder = IxreNorExecutor.ExecuteSafeString( "NetworkTask.java",370, new NetworkInterfaceCallable(l_network_interface_1_v, 0));
                networkInterfaceBuilder.k();
                NetworkInterfaceOuterClass$NetworkInterface target =(NetworkInterfaceOuterClass$NetworkInterface) networkInterfaceBuilder.b;
                Types$StringValue value = (Types$StringValue) l_network_interface_1_v_builder.h();
                NetworkInterfaceOuterClass$NetworkInterface.setName(target, value);
                h0_2 l_network_interface_1_v_builder2 = IxreNorExecutor.ExecuteSafeBoolean( "NetworkTask.java",372, new NetworkInterfaceCallable(l_network_interface_1_v, 1));
                networkInterfaceBuilder.k();
                NetworkInterfaceOuterClass$NetworkInterface target2 =(NetworkInterfaceOuterClass$NetworkInterface) networkInterfaceBuilder.b;
                Types$BoolValue value2 = (Types$BoolValue) l_network_interface_1_v_builder2.h();
                NetworkInterfaceOuterClass$NetworkInterface.setIsUp(target2, value2);
                h0_2 l_network_interface_1_v_builder3 = IxreNorExecutor.ExecuteSafeBoolean("NetworkTask.java",374,new NetworkInterfaceCallable(l_network_interface_1_v, 2));
                networkInterfaceBuilder.k();
                NetworkInterfaceOuterClass$NetworkInterface target3 =(NetworkInterfaceOuterClass$NetworkInterface) networkInterfaceBuilder.b;
                Types$BoolValue value3 = (Types$BoolValue) l_network_interface_1_v_builder3.h();
                NetworkInterfaceOuterClass$NetworkInterface.setIsVirtual(target3, value3);
                h0_2 l_network_interface_1_v_builder4 = IxreNorExecutor.ExecuteSafeBoolean( "NetworkTask.java", 376, new NetworkInterfaceCallable(l_network_interface_1_v, 3));
                networkInterfaceBuilder.k();
                NetworkInterfaceOuterClass$NetworkInterface target4 =(NetworkInterfaceOuterClass$NetworkInterface) networkInterfaceBuilder.b;
                Types$BoolValue value4 = (Types$BoolValue) l_network_interface_1_v_builder4.h();
                NetworkInterfaceOuterClass$NetworkInterface.setIsPointToPoint(target4, value4);
                // The message is added only after all four fields are set, so an interface whose
                // build throws partway is left out entirely rather than added half filled.
                // Example: with five interfaces and a failure on the third, the list holds the
                // first two.
                arrayList.add((NetworkInterfaceOuterClass$NetworkInterface) networkInterfaceBuilder.h());
            }
        } catch (Exception e) {
            // The exception is logged with class and method labels and is not rethrown, so RunImpl
            // always gets a list back.
            ConfigLogger.logException(e, "NetworkTask", "getNetworkInterfaces");
        }

        return arrayList;
    }
}
